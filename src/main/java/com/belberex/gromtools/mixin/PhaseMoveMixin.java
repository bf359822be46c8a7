/*
 * Server-side hooks on class_3244 around onPlayerMove. While ServerLogic reports the player as
 * phasing, field_5960 is true for the duration of the move handling.
 */
package com.belberex.gromtools.mixin;

import com.belberex.gromtools.ServerLogic;

import net.minecraft.class_2828;
import net.minecraft.class_3222;
import net.minecraft.class_3244;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Server: bật noClip cho người chơi đang phase trong lúc xử lý gói di chuyển,
// rồi tắt lại khi xử lý xong.
@Mixin(class_3244.class)
public abstract class PhaseMoveMixin {
    @Shadow public class_3222 field_14140;

    @Inject(method = "onPlayerMove", at = @At("HEAD"))
    private void gromtools$phaseBegin(class_2828 packet, CallbackInfo ci) {
        if (ServerLogic.isPhasing(this.field_14140)) {
            // This sets true unconditionally and does not remember the earlier value.
            this.field_14140.field_5960 = true;
        }
    }

    @Inject(method = "onPlayerMove", at = @At("TAIL"))
    private void gromtools$phaseEnd(class_2828 packet, CallbackInfo ci) {
        // isPhasing is checked again here, so the flag is cleared only if the player still counts
        // as phasing when handling ends.
        if (ServerLogic.isPhasing(this.field_14140)) {
            this.field_14140.field_5960 = false;
        }
    }
}
