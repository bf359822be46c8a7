/*
 * Two hooks on class_4184. After update finishes, they replace the camera's rotation and position
 * with FreeCam's state. Before clipToSpace runs, they return the configured distance, so no
 * collision check shortens it.
 */
package com.belberex.gromtools.mixin;

import com.belberex.gromtools.client.FreeCam;
import com.belberex.gromtools.client.ToolsConfig;

import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4184.class)
public abstract class CameraMixin {

    /**
     * Shadow declarations let the mixin call the target's own methods: this one takes yaw and
     * pitch, and the next takes x, y and z.
     */
    @Shadow
    protected abstract void method_19325(float yaw, float pitch);

    @Shadow
    protected abstract void method_19327(double x, double y, double z);

    // Ghi đè vị trí + góc camera bằng free-cam sau khi MC update (chỉ client-side).
    @Inject(method = "update", at = @At("TAIL"))
    private void gromtools$freeCam(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickProgress, CallbackInfo ci) {
        // When FreeCam is inactive, the vanilla result is left untouched.
        if (!FreeCam.active) return;
        // Bước free-cam mỗi lần camera update, rồi áp góc + vị trí mới.
        FreeCam.step();
        method_19325(FreeCam.yaw, FreeCam.pitch);
        method_19327(FreeCam.x, FreeCam.y, FreeCam.z);
    }

    // Khoảng cách camera: HEAD của clipToSpace trả về sớm camDistance, bỏ qua va chạm.
    @Inject(method = "clipToSpace", at = @At("HEAD"), cancellable = true)
    private void gromtools$farClip(double desiredCameraDistance, CallbackInfoReturnable<Double> cir) {
        // desiredCameraDistance is ignored. camDistance is widened to double to fit the Double
        // return, and with farCam off the original method runs.
        if (ToolsConfig.farCam) {
            cir.setReturnValue((double) ToolsConfig.camDistance);
        }
    }
}
