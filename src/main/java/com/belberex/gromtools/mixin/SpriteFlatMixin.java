/*
 * Passes every newly built class_7764 to FlatColors for recolouring.
 */
package com.belberex.gromtools.mixin;

import com.belberex.gromtools.client.FlatColors;

import net.minecraft.class_7764;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Mỗi sprite contents vừa tạo xong được tô phẳng màu qua FlatColors.
@Mixin(class_7764.class)
public abstract class SpriteFlatMixin {
    @Inject(method = "<init>", at = @At("RETURN"))
    private void gromtools$flat(CallbackInfo ci) {
        // Running at RETURN means the constructor has finished filling the object before apply
        // sees it.
        FlatColors.apply((class_7764) (Object) this);
    }
}
