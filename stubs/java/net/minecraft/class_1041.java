// Stand-in for Minecraft 1.20.1's Window (the real host cannot be had here): a window of fixed size with Minecraft's automatic GUI scale.
package net.minecraft;

public final class class_1041 {
	private final int field_5182, field_5197;
	private int field_5181, field_5196, field_5180, field_5194;
	private double field_5179;

	/** Host-only: an 854x480 window (its framebuffer the same), scaled as GUI scale "auto" would: 2. */
	public class_1041() {
		field_5182 = field_5181 = 854;
		field_5197 = field_5196 = 480;
		method_15997(method_4476(0, false));
	}

	public int method_4476(int guiScale, boolean forceUnicodeFont) {
		int i = 1;
		while (i != guiScale && i < field_5181 && i < field_5196 && field_5181 / (i + 1) >= 320 && field_5196 / (i + 1) >= 240) i++;
		if (forceUnicodeFont && i % 2 != 0) i++;
		return i;
	}

	public void method_15997(double scaleFactor) {
		field_5179 = scaleFactor;
		int w = (int) (field_5181 / scaleFactor), h = (int) (field_5196 / scaleFactor);
		field_5180 = field_5181 / scaleFactor > w ? w + 1 : w;
		field_5194 = field_5196 / scaleFactor > h ? h + 1 : h;
	}

	public int method_4480() { return field_5182; }
	public int method_4507() { return field_5197; }
	public int method_4486() { return field_5180; }
	public int method_4502() { return field_5194; }
	public double method_4495() { return field_5179; }
}
