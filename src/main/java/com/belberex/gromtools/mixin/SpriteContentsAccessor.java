/*
 * Exposes class_7764's image field, which FlatColors reads and recolours.
 */
package com.belberex.gromtools.mixin;

import net.minecraft.class_1011;
import net.minecraft.class_7764;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

// Đọc ảnh gốc của sprite (field không public), dùng cho tô phẳng FPS.
@Mixin(class_7764.class)
public interface SpriteContentsAccessor {
    @Accessor("image")
    class_1011 gromtools$getImage();
}
