/*
 * A client hook that makes the in-wall block lookup find nothing while phase is on.
 */
package com.belberex.gromtools.mixin;

import com.belberex.gromtools.client.ToolsConfig;

import net.minecraft.class_1657;
import net.minecraft.class_2680;
import net.minecraft.class_4603;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Bỏ lớp phủ "đang ở trong tường" khi phase: getInWallBlockState trả về null
// nên không có block-state nào để tô lên màn hình (CLIENT).
@Mixin(class_4603.class)
public abstract class PhaseOverlayMixin {
    @Inject(method = "getInWallBlockState", at = @At("HEAD"), cancellable = true)
    private static void gromtools$noOverlay(class_1657 player, CallbackInfoReturnable<class_2680> cir) {
        // Only the config flag is checked; the player argument is ignored, so every player passed
        // in gets null.
        if (ToolsConfig.phase) {
            cir.setReturnValue(null);
        }
    }
}
