/*
 * Overrides block face culling while X-ray is on. Shown blocks draw every face and all other
 * blocks draw none.
 */
package com.belberex.gromtools.mixin;

import com.belberex.gromtools.client.Xray;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// X-Ray: khi bật, một mặt block chỉ được vẽ nếu block đó nằm trong tập Xray hiển thị.
@Mixin(class_2248.class)
public abstract class XrayBlockMixin {
    @Inject(method = "shouldDrawSide", at = @At("HEAD"), cancellable = true)
    private static void gromtools$xray(class_2680 state, class_1922 world, class_2338 pos, class_2350 side, class_2338 otherPos, CallbackInfoReturnable<Boolean> cir) {
        // Neighbours are ignored, so a diamond ore face is drawn even when stone covers it. With
        // X-ray off, nothing is set and vanilla culling decides.
        if (Xray.active) {
            cir.setReturnValue(Xray.shows(state.method_26204()));
        }
    }
}
