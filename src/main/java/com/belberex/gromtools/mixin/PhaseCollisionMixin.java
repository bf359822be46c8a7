/*
 * Replaces entity collision handling while phase is on. Only the local player's horizontal
 * movement passes through unchecked, while vertical movement is still resolved by the original
 * method.
 */
package com.belberex.gromtools.mixin;

import com.belberex.gromtools.client.ToolsConfig;

import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1297.class)
public abstract class PhaseCollisionMixin {
    @Shadow
    protected abstract class_243 method_17835(class_243 movement);

    /**
     * This flag is static, but only the local player ever sets it.
     */
    @Unique
    private static boolean gromtools$busy = false;

    // CHỈ nới XZ (xuyên tường ngang); collision dọc vẫn do MC tự tính.
    @Inject(method = "adjustMovementForCollisions(Lnet/minecraft/util/math/Vec3d;)Lnet/minecraft/util/math/Vec3d;",
            at = @At("HEAD"), cancellable = true)
    private void gromtools$phase(class_243 movement, CallbackInfoReturnable<class_243> cir) {
        // method_17835 re-enters this same method, and busy makes that nested pass run vanilla.
        if (gromtools$busy) return;
        if (!ToolsConfig.phase) return;
        // Other entities, including other players, keep normal collisions.
        if ((Object) this != class_310.method_1551().field_1724) return;
        gromtools$busy = true;
        try {
            // Example: movement (0.3, -0.08, 0.2) while standing on a floor yields a dropped y of
            // 0.0, so the result is (0.3, 0.0, 0.2).
            class_243 dropped = method_17835(new class_243(0.0D, movement.field_1351, 0.0D));
            cir.setReturnValue(new class_243(movement.field_1352, dropped.field_1351, movement.field_1350));
        } finally {
            gromtools$busy = false;
        }
    }
}
