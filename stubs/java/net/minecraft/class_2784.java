// Stand-in for Minecraft 1.20.1's WorldBorder (a static border: centre and size) (the real host cannot be had here).
package net.minecraft;

public class class_2784 {
	private double field_12738;
	private double field_12737;
	private double size = 5.9999968E7;

	public double method_11964() { return field_12738; }
	public double method_11980() { return field_12737; }
	public double method_11965() { return size; }

	public void method_11978(double x, double z) {
		this.field_12738 = x;
		this.field_12737 = z;
	}

	public void method_11969(double size) { this.size = size; }

	public double method_11976() { return class_3532.method_15350(field_12738 - size / 2.0, -2.9999984E7, 2.9999984E7); }
	public double method_11958() { return class_3532.method_15350(field_12737 - size / 2.0, -2.9999984E7, 2.9999984E7); }
	public double method_11963() { return class_3532.method_15350(field_12738 + size / 2.0, -2.9999984E7, 2.9999984E7); }
	public double method_11977() { return class_3532.method_15350(field_12737 + size / 2.0, -2.9999984E7, 2.9999984E7); }

	public boolean method_35317(double x, double z) {
		return x >= method_11976() && x < method_11963() && z >= method_11958() && z < method_11977();
	}

	public boolean method_11952(class_2338 pos) { return method_35317(pos.method_10263(), pos.method_10260()); }
}
