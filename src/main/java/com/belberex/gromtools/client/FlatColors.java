package com.belberex.gromtools.client;

import com.belberex.gromtools.mixin.SpriteContentsAccessor;

import net.minecraft.class_1011;
import net.minecraft.class_7764;

/**
 * Tô phẳng texture: mọi pixel không trong suốt lấy màu trung bình của sprite, giữ alpha.
 * flatBlocks 1 = chỉ texture block, 2 = mọi texture, 0 = không.
 */
public final class FlatColors {

	private FlatColors() {}

	public static void apply(class_7764 sprite) {
		if (!ToolsConfig.fps || ToolsConfig.flatBlocks == 0) return;
		if (ToolsConfig.flatBlocks == 1 && !sprite.method_45816().method_12832().startsWith("block/")) return;
		class_1011 img = ((SpriteContentsAccessor) (Object) sprite).gromtools$getImage();
		int w = img.method_4307(), h = img.method_4323();
		// màu ABGR: cộng từng kênh của các pixel có alpha
		long r = 0, g = 0, b = 0, n = 0;
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				int c = img.method_4315(x, y);
				if ((c >>> 24) == 0) continue;
				r += c & 0xFF;
				g += (c >> 8) & 0xFF;
				b += (c >> 16) & 0xFF;
				n++;
			}
		}
		if (n == 0) return;
		int avg = (int) (b / n) << 16 | (int) (g / n) << 8 | (int) (r / n);
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				int c = img.method_4315(x, y);
				if ((c >>> 24) != 0) img.method_4305(x, y, (c & 0xFF000000) | avg);
			}
		}
	}
}
