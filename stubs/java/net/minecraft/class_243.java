// Stand-in for Minecraft 1.20.1's Vec3d (the real host cannot be had here).
package net.minecraft;

public class class_243 {
	public static final class_243 field_1353 = new class_243(0.0, 0.0, 0.0);
	public final double field_1352;
	public final double field_1351;
	public final double field_1350;

	public class_243(double x, double y, double z) {
		this.field_1352 = x;
		this.field_1351 = y;
		this.field_1350 = z;
	}

	public static class_243 method_24953(class_2382 v) { return new class_243(v.method_10263() + 0.5, v.method_10264() + 0.5, v.method_10260() + 0.5); }

	/** fromPolar(pitch, yaw): the look vector. */
	public static class_243 method_1030(float pitch, float yaw) {
		float f = class_3532.method_15362(-yaw * 0.017453292F - (float) Math.PI);
		float g = class_3532.method_15374(-yaw * 0.017453292F - (float) Math.PI);
		float h = -class_3532.method_15362(-pitch * 0.017453292F);
		float i = class_3532.method_15374(-pitch * 0.017453292F);
		return new class_243(g * h, i, f * h);
	}

	public class_243 method_1029() {
		double d = Math.sqrt(field_1352 * field_1352 + field_1351 * field_1351 + field_1350 * field_1350);
		return d < 1.0E-4 ? field_1353 : new class_243(field_1352 / d, field_1351 / d, field_1350 / d);
	}
	public double method_1026(class_243 v) { return field_1352 * v.field_1352 + field_1351 * v.field_1351 + field_1350 * v.field_1350; }
	public class_243 method_1020(class_243 v) { return method_1023(v.field_1352, v.field_1351, v.field_1350); }
	public class_243 method_1023(double x, double y, double z) { return method_1031(-x, -y, -z); }
	public class_243 method_1019(class_243 v) { return method_1031(v.field_1352, v.field_1351, v.field_1350); }
	public class_243 method_1031(double x, double y, double z) { return new class_243(field_1352 + x, field_1351 + y, field_1350 + z); }
	public double method_1022(class_243 v) { return Math.sqrt(method_1025(v)); }
	public double method_1025(class_243 v) { return method_1028(v.field_1352, v.field_1351, v.field_1350); }
	public double method_1028(double x, double y, double z) {
		double dx = x - field_1352, dy = y - field_1351, dz = z - field_1350;
		return dx * dx + dy * dy + dz * dz;
	}
	public class_243 method_1021(double k) { return method_18805(k, k, k); }
	public class_243 method_18805(double x, double y, double z) { return new class_243(field_1352 * x, field_1351 * y, field_1350 * z); }
	public double method_1033() { return Math.sqrt(method_1027()); }
	public double method_1027() { return field_1352 * field_1352 + field_1351 * field_1351 + field_1350 * field_1350; }

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof class_243 v)) return false;
		return Double.compare(v.field_1352, field_1352) == 0 && Double.compare(v.field_1351, field_1351) == 0 && Double.compare(v.field_1350, field_1350) == 0;
	}

	@Override
	public int hashCode() {
		long l = Double.doubleToLongBits(field_1352);
		int i = (int) (l ^ l >>> 32);
		l = Double.doubleToLongBits(field_1351);
		i = 31 * i + (int) (l ^ l >>> 32);
		l = Double.doubleToLongBits(field_1350);
		return 31 * i + (int) (l ^ l >>> 32);
	}

	@Override
	public String toString() { return "(" + field_1352 + ", " + field_1351 + ", " + field_1350 + ")"; }
}
