/*
 * Works alongside XrayBlockMixin by skipping block rendering entirely for anything outside Xray's
 * set while active. The change appears only after chunks are rebuilt, which Xray triggers on
 * enable and mode switches.
 */
package com.belberex.gromtools.mixin;

import com.belberex.gromtools.client.Xray;

import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5819;
import net.minecraft.class_776;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// X-Ray: khi bật, bỏ hẳn việc vẽ block không nằm trong tập Xray hiển thị.
@Mixin(class_776.class)
public abstract class XrayRenderMixin {
    @Inject(method = "renderBlock", at = @At("HEAD"), cancellable = true)
    private void gromtools$xrayHide(class_2680 state, class_2338 pos, class_1920 world, class_4587 matrices, class_4588 vertexConsumer, boolean cull, class_5819 random, CallbackInfo ci) {
        // The cull argument is ignored. With X-ray off, every block renders as in vanilla.
        if (Xray.active
                && !Xray.shows(state.method_26204())) {
            ci.cancel();
        }
    }
}
