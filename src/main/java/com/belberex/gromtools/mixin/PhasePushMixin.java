/*
 * A client hook that skips the local player's push out of blocks whenever phase is enabled.
 */
package com.belberex.gromtools.mixin;

import com.belberex.gromtools.client.ToolsConfig;

import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Bỏ việc MC đẩy người chơi ra khỏi block (CLIENT). Chỉ cancel khi ToolsConfig.phase
// bật nên tắt phase thì trả lại y hệt vanilla.
@Mixin(class_746.class)
public abstract class PhasePushMixin {
    @Inject(method = "pushOutOfBlocks", at = @At("HEAD"), cancellable = true)
    private void gromtools$noPush(double x, double z, CallbackInfo ci) {
        // The x and z arguments are not read; cancelling at the head skips the whole push.
        if (ToolsConfig.phase) {
            ci.cancel();
        }
    }
}
