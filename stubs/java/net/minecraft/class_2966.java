// Stand-in for Minecraft 1.20.1's Bootstrap: makes sure blocks, fluids, items and entity types are registered (the real host cannot be had here).
package net.minecraft;

public class class_2966 {
	private static volatile boolean field_13357;

	public static void method_12851() {
		if (field_13357) return;
		field_13357 = true;
		Object[] touched = {class_2246.field_10124, class_3612.field_15906, class_1802.field_8162, class_1299.field_6093};
		if (touched.length != 4) throw new IllegalStateException();
	}
}
