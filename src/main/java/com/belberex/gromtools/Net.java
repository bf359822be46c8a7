package com.belberex.gromtools;

import net.minecraft.class_2960;

/** Kênh của hai gói client gửi lên server. */
public final class Net {
	// cờ tính năng (1 byte, xem ToolsConfig.bits())
	public static final class_2960 FLAGS = new class_2960("gromtools", "flags");
	// đánh xa: id entity (varint)
	public static final class_2960 REACH = new class_2960("gromtools", "reach");

	private Net() {}
}
