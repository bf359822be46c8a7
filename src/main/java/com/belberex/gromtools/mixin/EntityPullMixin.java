/*
 * Before vanilla draws an entity, the hook asks PullRender for a ghost centre. If one exists, it
 * calls the renderer again at the ghost's camera-relative feet position, then cancels the original
 * call. PullRender.busy marks the nested call so it does not redirect itself.
 */
package com.belberex.gromtools.mixin;

import com.belberex.gromtools.client.PullRender;

import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_898;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Pull-render: đẩy bản vẽ entity sang ghost bằng cách render LẠI đúng hàm `render`
// gốc với (x,y,z) của ghost, rồi cancel bản gốc.
@Mixin(class_898.class)
public abstract class EntityPullMixin {

    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    private <E extends class_1297> void gromtools$pull(
            E entity, double x, double y, double z, float yaw, float tickDelta,
            class_4587 matrices, class_4597 vertexConsumers, int light, CallbackInfo ci) {
        if (PullRender.busy) return;                       // đang trong lần vẽ lại của ta -> để vanilla vẽ
        class_310 mc = class_310.method_1551();
        // A null result means vanilla draws at the real position.
        class_243 ghost = PullRender.ghostCenter(mc, entity, tickDelta);
        if (ghost == null) return;                         // pull tắt / không hợp lệ -> vẽ gốc

        // Đưa toạ độ ghost về hệ toạ độ render (trừ vị trí camera của MC).
        class_243 cam = mc.field_1773.method_19418().method_19326();
        // Example: ghost x 105.5 with camera x 100.0 gives nx 5.5. Ghost y 65.9 with entity height
        // 1.8 gives feet at 65.0, and with camera y 64.62 that makes ny 0.38.
        double nx = ghost.field_1352 - cam.field_1352;
        // ghost là tâm hitbox; trừ height/2 để ra chân.
        double ny = ghost.field_1351 - entity.method_17682() / 2.0 - cam.field_1351;
        double nz = ghost.field_1350 - cam.field_1350;

        // busy must be set before the nested call so that call hits the early return above. The
        // finally block clears it even if rendering throws; otherwise no later entity would ever
        // be redirected.
        PullRender.busy = true;
        try {
            // Vẽ mô hình tại ghost.
            ((class_898) (Object) this).method_3954(
                entity, nx, ny, nz, yaw, tickDelta, matrices, vertexConsumers, light);
        } finally {
            PullRender.busy = false;
        }
        ci.cancel();                                       // bỏ bản gốc (đã đẩy sang ghost)
    }
}
