// Stand-in for Minecraft 1.20.1's Fluids (the real host cannot be had here).
package net.minecraft;

public class class_3612 {
	public static final class_3611 field_15906 = method_15796("empty", new class_3611());
	public static final class_3609 field_15910 = method_15796("water", new class_3609(() -> class_2246.field_10382));
	public static final class_3609 field_15908 = method_15796("lava", new class_3609(() -> class_2246.field_10164));

	static {
		// Minecraft loads tag members from data; this stub adds them in code.
		class_3486.field_15517.add(field_15910);
		class_3486.field_15518.add(field_15908);
	}

	private static <T extends class_3611> T method_15796(String id, T fluid) {
		return class_2378.method_10226(class_7923.field_41173, id, fluid);
	}
}
