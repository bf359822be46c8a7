/*
 * Exposes a raw setter for class_7172's value field, which Xray.setGammaRaw uses to store 16.0.
 */
package com.belberex.gromtools.mixin;

import net.minecraft.class_7172;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

// Ghi thẳng giá trị (bỏ qua validate slider), dùng cho gamma X-Ray.
@Mixin(class_7172.class)
public interface SimpleOptionAccessor {
    @Accessor("value")
    void gromtools$setValueRaw(Object value);
}
