// Stand-in for Minecraft 1.20.1's NativeImage (the real host cannot be had here): RGBA pixels in an int array, as ABGR ints like Minecraft.
package net.minecraft;

public final class class_1011 {
	private final int field_4991, field_4989;
	private final int[] pixels;

	public class_1011(int width, int height, boolean useStb) {
		field_4991 = width;
		field_4989 = height;
		pixels = new int[width * height];
	}

	public int method_4307() { return field_4991; }
	public int method_4323() { return field_4989; }

	private int index(int x, int y) {
		if (x < 0 || y < 0 || x >= field_4991 || y >= field_4989)
			throw new IllegalArgumentException(String.format("(%s, %s) outside of image bounds (%s, %s)", x, y, field_4991, field_4989));
		return x + y * field_4991;
	}

	public int method_4315(int x, int y) { return pixels[index(x, y)]; }
	public void method_4305(int x, int y, int color) { pixels[index(x, y)] = color; }
}
