// Stand-in for Minecraft 1.20.1's Box (the real host cannot be had here).
package net.minecraft;

import java.util.Optional;

public class class_238 {
	public final double field_1323;
	public final double field_1322;
	public final double field_1321;
	public final double field_1320;
	public final double field_1325;
	public final double field_1324;

	public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.field_1323 = Math.min(x1, x2);
		this.field_1322 = Math.min(y1, y2);
		this.field_1321 = Math.min(z1, z2);
		this.field_1320 = Math.max(x1, x2);
		this.field_1325 = Math.max(y1, y2);
		this.field_1324 = Math.max(z1, z2);
	}

	public class_238(class_2338 pos) {
		this(pos.method_10263(), pos.method_10264(), pos.method_10260(), pos.method_10263() + 1, pos.method_10264() + 1, pos.method_10260() + 1);
	}

	public class_238(class_243 a, class_243 b) {
		this(a.field_1352, a.field_1351, a.field_1350, b.field_1352, b.field_1351, b.field_1350);
	}

	public static class_238 method_30048(class_243 center, double dx, double dy, double dz) {
		return new class_238(center.field_1352 - dx / 2, center.field_1351 - dy / 2, center.field_1350 - dz / 2, center.field_1352 + dx / 2, center.field_1351 + dy / 2, center.field_1350 + dz / 2);
	}

	public double method_1001(class_2350.class_2351 a) { return a.method_10172(field_1323, field_1322, field_1321); }
	public double method_990(class_2350.class_2351 a) { return a.method_10172(field_1320, field_1325, field_1324); }
	public double method_17939() { return field_1320 - field_1323; }
	public double method_17940() { return field_1325 - field_1322; }
	public double method_17941() { return field_1324 - field_1321; }
	public class_243 method_1005() { return new class_243((field_1323 + field_1320) / 2, (field_1322 + field_1325) / 2, (field_1321 + field_1324) / 2); }

	/** Grows the box on the side the vector points to (negative components grow the min side). */
	public class_238 method_1012(double x, double y, double z) {
		double a = field_1323, b = field_1322, c = field_1321, d = field_1320, e = field_1325, f = field_1324;
		if (x < 0) a += x; else if (x > 0) d += x;
		if (y < 0) b += y; else if (y > 0) e += y;
		if (z < 0) c += z; else if (z > 0) f += z;
		return new class_238(a, b, c, d, e, f);
	}
	public class_238 method_18804(class_243 v) { return method_1012(v.field_1352, v.field_1351, v.field_1350); }
	public class_238 method_1009(double x, double y, double z) {
		return new class_238(field_1323 - x, field_1322 - y, field_1321 - z, field_1320 + x, field_1325 + y, field_1324 + z);
	}
	public class_238 method_1014(double v) { return method_1009(v, v, v); }
	public class_238 method_1011(double v) { return method_1014(-v); }
	public class_238 method_989(double x, double y, double z) {
		return new class_238(field_1323 + x, field_1322 + y, field_1321 + z, field_1320 + x, field_1325 + y, field_1324 + z);
	}
	public class_238 method_997(class_243 v) { return method_989(v.field_1352, v.field_1351, v.field_1350); }
	public class_238 method_996(class_2338 p) { return method_989(p.method_10263(), p.method_10264(), p.method_10260()); }
	public class_238 method_991(class_238 o) {
		return new class_238(Math.min(field_1323, o.field_1323), Math.min(field_1322, o.field_1322), Math.min(field_1321, o.field_1321),
			Math.max(field_1320, o.field_1320), Math.max(field_1325, o.field_1325), Math.max(field_1324, o.field_1324));
	}
	public boolean method_994(class_238 o) { return method_1003(o.field_1323, o.field_1322, o.field_1321, o.field_1320, o.field_1325, o.field_1324); }
	public boolean method_1003(double a, double b, double c, double d, double e, double f) {
		return field_1323 < d && field_1320 > a && field_1322 < e && field_1325 > b && field_1321 < f && field_1324 > c;
	}
	public boolean method_1006(class_243 v) { return method_1008(v.field_1352, v.field_1351, v.field_1350); }
	public boolean method_1008(double x, double y, double z) {
		return x >= field_1323 && x < field_1320 && y >= field_1322 && y < field_1325 && z >= field_1321 && z < field_1324;
	}

	/** Squared distance from the point to the box (0 inside). */
	public double method_49271(class_243 p) {
		double d = Math.max(Math.max(field_1323 - p.field_1352, p.field_1352 - field_1320), 0.0);
		double e = Math.max(Math.max(field_1322 - p.field_1351, p.field_1351 - field_1325), 0.0);
		double f = Math.max(Math.max(field_1321 - p.field_1350, p.field_1350 - field_1324), 0.0);
		return d * d + e * e + f * f;
	}

	/** Where the segment from..to first enters the box; empty when it misses or starts inside. */
	public Optional<class_243> method_992(class_243 from, class_243 to) {
		double[] t = {1.0};
		double dx = to.field_1352 - from.field_1352, dy = to.field_1351 - from.field_1351, dz = to.field_1350 - from.field_1350;
		class_2350 side = method_1007(this, from, t, null, dx, dy, dz);
		if (side == null) return Optional.empty();
		return Optional.of(from.method_1031(t[0] * dx, t[0] * dy, t[0] * dz));
	}

	public static class_3965 method_1010(Iterable<class_238> boxes, class_243 from, class_243 to, class_2338 pos) {
		double[] t = {1.0};
		class_2350 side = null;
		double dx = to.field_1352 - from.field_1352, dy = to.field_1351 - from.field_1351, dz = to.field_1350 - from.field_1350;
		for (class_238 b : boxes) side = method_1007(b.method_996(pos), from, t, side, dx, dy, dz);
		if (side == null) return null;
		return new class_3965(from.method_1031(t[0] * dx, t[0] * dy, t[0] * dz), side, pos, false);
	}

	private static class_2350 method_1007(class_238 b, class_243 s, double[] t, class_2350 dir, double dx, double dy, double dz) {
		if (dx > 1.0E-7) dir = method_998(t, dir, dx, dy, dz, b.field_1323, b.field_1322, b.field_1325, b.field_1321, b.field_1324, class_2350.field_11039, s.field_1352, s.field_1351, s.field_1350);
		else if (dx < -1.0E-7) dir = method_998(t, dir, dx, dy, dz, b.field_1320, b.field_1322, b.field_1325, b.field_1321, b.field_1324, class_2350.field_11034, s.field_1352, s.field_1351, s.field_1350);
		if (dy > 1.0E-7) dir = method_998(t, dir, dy, dz, dx, b.field_1322, b.field_1321, b.field_1324, b.field_1323, b.field_1320, class_2350.field_11033, s.field_1351, s.field_1350, s.field_1352);
		else if (dy < -1.0E-7) dir = method_998(t, dir, dy, dz, dx, b.field_1325, b.field_1321, b.field_1324, b.field_1323, b.field_1320, class_2350.field_11036, s.field_1351, s.field_1350, s.field_1352);
		if (dz > 1.0E-7) dir = method_998(t, dir, dz, dx, dy, b.field_1321, b.field_1323, b.field_1320, b.field_1322, b.field_1325, class_2350.field_11043, s.field_1350, s.field_1352, s.field_1351);
		else if (dz < -1.0E-7) dir = method_998(t, dir, dz, dx, dy, b.field_1324, b.field_1323, b.field_1320, b.field_1322, b.field_1325, class_2350.field_11035, s.field_1350, s.field_1352, s.field_1351);
		return dir;
	}

	private static class_2350 method_998(double[] t, class_2350 dir, double da, double db, double dc, double begin, double minB, double maxB, double minC, double maxC,
			class_2350 result, double sa, double sb, double sc) {
		double d = (begin - sa) / da;
		double e = sb + d * db;
		double f = sc + d * dc;
		if (0.0 < d && d < t[0] && minB - 1.0E-7 < e && e < maxB + 1.0E-7 && minC - 1.0E-7 < f && f < maxC + 1.0E-7) {
			t[0] = d;
			return result;
		}
		return dir;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof class_238 b)) return false;
		return Double.compare(b.field_1323, field_1323) == 0 && Double.compare(b.field_1322, field_1322) == 0 && Double.compare(b.field_1321, field_1321) == 0
			&& Double.compare(b.field_1320, field_1320) == 0 && Double.compare(b.field_1325, field_1325) == 0 && Double.compare(b.field_1324, field_1324) == 0;
	}

	@Override
	public int hashCode() {
		// Hashes differ from the real Box, whose mixing of the six coordinates lacks the starting
		// 1 that Objects.hash adds.
		return java.util.Objects.hash(field_1323, field_1322, field_1321, field_1320, field_1325, field_1324);
	}
}
