// Stand-in for Minecraft 1.20.1's VoxelShapes (the real host cannot be had here).
package net.minecraft;

import java.util.List;

public final class class_259 {
	private static final class_265 field_1384 = new class_265(List.of());
	private static final class_265 field_1385 = new class_265(List.of(new class_238(0, 0, 0, 1, 1, 1)));

	public static class_265 method_1073() { return field_1384; }
	public static class_265 method_1077() { return field_1385; }

	public static class_265 method_1081(double x1, double y1, double z1, double x2, double y2, double z2) {
		if (x1 > x2 || y1 > y2 || z1 > z2) throw new IllegalArgumentException("The min values need to be smaller or equals to the max values");
		return method_1078(new class_238(x1, y1, z1, x2, y2, z2));
	}

	public static class_265 method_1078(class_238 box) {
		if (box.method_17939() < 1.0E-7 || box.method_17940() < 1.0E-7 || box.method_17941() < 1.0E-7) return field_1384;
		return new class_265(List.of(box));
	}

	public static double method_1085(class_2350.class_2351 axis, class_238 box, Iterable<class_265> shapes, double maxDist) {
		for (class_265 s : shapes) {
			if (Math.abs(maxDist) < 1.0E-7) return 0.0;
			maxDist = s.method_1108(axis, box, maxDist);
		}
		return maxDist;
	}
}
