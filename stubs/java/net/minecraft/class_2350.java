// Stand-in for Minecraft 1.20.1's Direction (the real host cannot be had here).
package net.minecraft;

public enum class_2350 {
	field_11033(0, 1, -1, "down", class_2350.class_2351.field_11052, new class_2382(0, -1, 0)),
	field_11036(1, 0, -1, "up", class_2350.class_2351.field_11052, new class_2382(0, 1, 0)),
	field_11043(2, 3, 2, "north", class_2350.class_2351.field_11051, new class_2382(0, 0, -1)),
	field_11035(3, 2, 0, "south", class_2350.class_2351.field_11051, new class_2382(0, 0, 1)),
	field_11039(4, 5, 1, "west", class_2350.class_2351.field_11048, new class_2382(-1, 0, 0)),
	field_11034(5, 4, 3, "east", class_2350.class_2351.field_11048, new class_2382(1, 0, 0));

	private final int field_11031;
	private final String field_11046;
	private final class_2382 field_11042;

	/**
	 * Only the opposite id, name and vector are kept; the real Direction also stores the id,
	 * horizontal id and axis for its getters.
	 */
	class_2350(int id, int idOpposite, int idHorizontal, String name, class_2350.class_2351 axis, class_2382 vector) {
		this.field_11031 = idOpposite;
		this.field_11046 = name;
		this.field_11042 = vector;
	}

	public int method_10148() { return field_11042.method_10263(); }
	public int method_10164() { return field_11042.method_10264(); }
	public int method_10165() { return field_11042.method_10260(); }
	public class_2350 method_10153() { return values()[field_11031]; }

	public static class_2350 method_10142(double x, double y, double z) { return method_10147((float) x, (float) y, (float) z); }

	public static class_2350 method_10147(float x, float y, float z) {
		class_2350 best = field_11043;
		float f = Float.MIN_VALUE;
		for (class_2350 d : values()) {
			float g = x * d.method_10148() + y * d.method_10164() + z * d.method_10165();
			if (g > f) {
				f = g;
				best = d;
			}
		}
		return best;
	}

	@Override
	public String toString() { return field_11046; }

	public enum class_2351 {
		field_11048("x"),
		field_11052("y"),
		field_11051("z");

		private final String field_11053;

		class_2351(String name) { this.field_11053 = name; }

		public double method_10172(double x, double y, double z) { return this == field_11048 ? x : this == field_11052 ? y : z; }

		@Override
		public String toString() { return field_11053; }
	}
}
