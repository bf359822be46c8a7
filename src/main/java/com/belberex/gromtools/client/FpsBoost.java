package com.belberex.gromtools.client;

import net.minecraft.class_310;

/** Tăng FPS: texture phẳng màu (FlatColors), áp dụng bằng cách tải lại texture. */
public final class FpsBoost {

	private FpsBoost() {}

	// Bật/tắt FPS: chỉ cần tải lại khi có chế độ block phẳng.
	public static void update(class_310 mc, boolean on) {
		if (ToolsConfig.flatBlocks != 0) reloadTextures(mc);
	}

	public static void reloadTextures(class_310 mc) {
		mc.method_1521();
	}
}
