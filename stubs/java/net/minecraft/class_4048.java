// Stand-in for Minecraft 1.20.1's EntityDimensions (the real host cannot be had here).
package net.minecraft;

public class class_4048 {
	public final float field_18067;
	public final float field_18068;

	/**
	 * The fixed flag is ignored; Minecraft keeps it so fixed sizes never scale.
	 */
	public class_4048(float width, float height, boolean fixed) {
		this.field_18067 = width;
		this.field_18068 = height;
	}

	public static class_4048 method_18384(float width, float height) { return new class_4048(width, height, false); }

	public class_238 method_30757(class_243 pos) { return method_30231(pos.field_1352, pos.field_1351, pos.field_1350); }

	public class_238 method_30231(double x, double y, double z) {
		float f = field_18067 / 2.0F;
		return new class_238(x - f, y, z - f, x + f, y + field_18068, z + f);
	}
}
