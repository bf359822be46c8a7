// Stand-in for Minecraft 1.20.1's BlockPos (the real host cannot be had here).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public class class_2338 extends class_2382 {
	public static final class_2338 field_10980 = new class_2338(0, 0, 0);
	private static final int field_10978 = 26;
	private static final int field_10977 = 26;
	private static final int field_10975 = 12;
	private static final long field_10976 = (1L << field_10978) - 1L;
	private static final long field_10974 = (1L << field_10975) - 1L;
	private static final long field_10973 = (1L << field_10977) - 1L;
	private static final int field_10983 = field_10975;
	private static final int field_10981 = field_10975 + field_10977;

	public class_2338(int x, int y, int z) { super(x, y, z); }
	public class_2338(class_2382 v) { this(v.method_10263(), v.method_10264(), v.method_10260()); }

	public static class_2338 method_49637(double x, double y, double z) {
		return new class_2338(class_3532.method_15357(x), class_3532.method_15357(y), class_3532.method_15357(z));
	}

	public static long method_10064(int x, int y, int z) {
		return ((long) x & field_10976) << field_10981 | ((long) y & field_10974) | ((long) z & field_10973) << field_10983;
	}
	public long method_10063() { return method_10064(method_10263(), method_10264(), method_10260()); }

	public class_2338 method_10069(int x, int y, int z) { return x == 0 && y == 0 && z == 0 ? this : new class_2338(method_10263() + x, method_10264() + y, method_10260() + z); }
	public class_2338 method_10093(class_2350 d) { return method_10079(d, 1); }
	public class_2338 method_10079(class_2350 d, int n) { return n == 0 ? this : method_10069(d.method_10148() * n, d.method_10164() * n, d.method_10165() * n); }
	public class_2338 method_10084() { return method_10079(class_2350.field_11036, 1); }
	public class_2338 method_10062() { return this; }

	/**
	 * Builds a full list of new positions, x fastest, then z, then y; the real method is lazy,
	 * reuses one mutable position and steps x, then y, then z.
	 */
	public static Iterable<class_2338> method_10094(int x1, int y1, int z1, int x2, int y2, int z2) {
		List<class_2338> out = new ArrayList<>();
		for (int y = y1; y <= y2; y++) for (int z = z1; z <= z2; z++) for (int x = x1; x <= x2; x++) out.add(new class_2338(x, y, z));
		return out;
	}
	/** Every block position the box touches. */
	public static Stream<class_2338> method_29715(class_238 b) {
		List<class_2338> out = new ArrayList<>();
		method_10094(class_3532.method_15357(b.field_1323), class_3532.method_15357(b.field_1322), class_3532.method_15357(b.field_1321),
			class_3532.method_15357(b.field_1320), class_3532.method_15357(b.field_1325), class_3532.method_15357(b.field_1324)).forEach(out::add);
		return out.stream();
	}

	public static class class_2339 extends class_2338 {
		public class_2339() { this(0, 0, 0); }
		public class_2339(int x, int y, int z) { super(x, y, z); }
		public class_2339 method_10103(int x, int y, int z) { method_20787(x); method_10099(y); method_20788(z); return this; }
		@Override
		public class_2338 method_10062() { return new class_2338(this); }
	}
}
