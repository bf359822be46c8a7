/*
 * At the end of each input tick, this either diverts the six movement keys into FreeCam and zeroes
 * the player's own input, or clears FreeCam's keys. CameraMixin then calls FreeCam.step on each
 * camera update.
 */
package com.belberex.gromtools.mixin;

import com.belberex.gromtools.client.FreeCam;

import net.minecraft.class_743;
import net.minecraft.class_744;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_743.class)
public abstract class FreeCamInputMixin extends class_744 {
    @Inject(method = "tick", at = @At("TAIL"))
    private void gromtools$freeInput(boolean slowDown, float f, CallbackInfo ci) {
        if (FreeCam.active) {
            FreeCam.fwd = this.field_3910;
            FreeCam.back = this.field_3909;
            FreeCam.left = this.field_3908;
            FreeCam.right = this.field_3906;
            FreeCam.up = this.field_3904;
            FreeCam.down = this.field_3903;
            // The keys are cleared only after being copied, so FreeCam keeps them while the player
            // receives no movement.
            this.field_3910 = false;
            this.field_3909 = false;
            this.field_3908 = false;
            this.field_3906 = false;
            this.field_3904 = false;
            this.field_3903 = false;
            // The two float fields are zeroed as well, because clearing only the booleans would
            // leave them set.
            this.field_3905 = 0.0F;
            this.field_3907 = 0.0F;
        } else {
            // Clearing the keys when inactive stops stale input from carrying over into the next
            // activation.
            FreeCam.fwd = FreeCam.back = FreeCam.left = FreeCam.right = FreeCam.up = FreeCam.down = false;
        }
    }
}
