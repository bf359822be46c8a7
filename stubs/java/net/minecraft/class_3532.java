// Stand-in for Minecraft 1.20.1's MathHelper (the real host cannot be had here).
package net.minecraft;

public class class_3532 {
	private static final float[] field_15725 = new float[65536];

	static {
		for (int i = 0; i < field_15725.length; i++) field_15725[i] = (float) Math.sin(i * Math.PI * 2.0 / 65536.0);
	}

	public static float method_15374(float v) { return field_15725[(int) (v * 10430.378F) & 0xFFFF]; }
	public static float method_15362(float v) { return field_15725[(int) (v * 10430.378F + 16384.0F) & 0xFFFF]; }
	public static float method_15355(float v) { return (float) Math.sqrt(v); }
	public static int method_15357(double v) { int i = (int) v; return v < i ? i - 1 : i; }
	public static long method_15372(double v) { long l = (long) v; return v < l ? l - 1L : l; }
	public static int method_15386(float v) { int i = (int) v; return v > i ? i + 1 : i; }
	public static int method_15340(int v, int min, int max) { return Math.min(Math.max(v, min), max); }
	public static float method_15363(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
	public static double method_15350(double v, double min, double max) { return v < min ? min : Math.min(v, max); }
	public static boolean method_20390(double a, double b) { return Math.abs(b - a) < 1.0E-5F; }
	public static float method_15393(float deg) {
		float f = deg % 360.0F;
		if (f >= 180.0F) f -= 360.0F;
		if (f < -180.0F) f += 360.0F;
		return f;
	}
	/**
	 * This stub returns Java's exact Math.atan2, while Minecraft's atan2 uses its own table-based
	 * approximation, so results can differ slightly.
	 */
	public static double method_15349(double y, double x) { return Math.atan2(y, x); }
	public static double method_16436(double delta, double start, double end) { return start + delta * (end - start); }
	public static float method_16439(float delta, float start, float end) { return start + delta * (end - start); }
	public static double method_15385(double v) { return v - method_15372(v); }
	public static int method_17822(double v) { return v == 0.0 ? 0 : v > 0.0 ? 1 : -1; }
}
