/*
 * A server-side hook that stops players from counting as inside a wall while they are phasing.
 */
package com.belberex.gromtools.mixin;

import com.belberex.gromtools.ServerLogic;

import net.minecraft.class_1297;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Server: người chơi đang phase không bị coi là ở trong tường (không ngạt thở).
@Mixin(class_1297.class)
public abstract class PhaseWallMixin {
    @Inject(method = "isInsideWall", at = @At("HEAD"), cancellable = true)
    private void gromtools$noSuffocate(CallbackInfoReturnable<Boolean> cir) {
        // The pattern match limits this to class_3222 instances. Mobs and other entities keep the
        // vanilla check.
        if ((Object) this instanceof class_3222 sp
                && ServerLogic.isPhasing(sp)) {
            cir.setReturnValue(false);
        }
    }
}
