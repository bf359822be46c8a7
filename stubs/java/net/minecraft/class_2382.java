// Stand-in for Minecraft 1.20.1's Vec3i (the real host cannot be had here).
package net.minecraft;

public class class_2382 implements Comparable<class_2382> {
	private int field_11175;
	private int field_11174;
	private int field_11173;

	public class_2382(int x, int y, int z) {
		this.field_11175 = x;
		this.field_11174 = y;
		this.field_11173 = z;
	}

	public int method_10263() { return field_11175; }
	public int method_10264() { return field_11174; }
	public int method_10260() { return field_11173; }
	protected class_2382 method_20787(int x) { field_11175 = x; return this; }
	protected class_2382 method_10099(int y) { field_11174 = y; return this; }
	protected class_2382 method_20788(int z) { field_11173 = z; return this; }

	public class_2382 method_35851(class_2350 d) { return method_23226(d, 1); }
	public class_2382 method_23226(class_2350 d, int n) { return n == 0 ? this : new class_2382(field_11175 + d.method_10148() * n, field_11174 + d.method_10164() * n, field_11173 + d.method_10165() * n); }

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof class_2382 v)) return false;
		return field_11175 == v.method_10263() && field_11174 == v.method_10264() && field_11173 == v.method_10260();
	}

	@Override
	public int hashCode() { return (field_11174 + field_11173 * 31) * 31 + field_11175; }

	@Override
	public int compareTo(class_2382 v) {
		if (field_11174 != v.method_10264()) return field_11174 - v.method_10264();
		if (field_11173 != v.method_10260()) return field_11173 - v.method_10260();
		return field_11175 - v.method_10263();
	}

	@Override
	public String toString() { return getClass().getSimpleName() + "{x=" + field_11175 + ", y=" + field_11174 + ", z=" + field_11173 + "}"; }
}
