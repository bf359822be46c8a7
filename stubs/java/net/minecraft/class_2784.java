// Stand-in for Minecraft 1.20.1's WorldBorder (a static border: centre and size) (the real host cannot be had here).
package net.minecraft;

public class class_2784 {
	private double field_12738;
	private double field_12737;
	private double size = 5.9999968E7;

	public double method_11964() { return field_12738; }
	public double method_11980() { return field_12737; }
	public double method_11965() { return size; }
}
