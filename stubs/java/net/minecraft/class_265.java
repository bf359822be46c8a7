// Stand-in for Minecraft 1.20.1's VoxelShape: a list of boxes in block space (the real host cannot be had here).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_265 {
	private final List<class_238> boxes;

	public class_265(List<class_238> boxes) { this.boxes = List.copyOf(boxes); }

	public boolean method_1110() { return boxes.isEmpty(); }
	/**
	 * Returns the stored list, which cannot be modified, unlike Minecraft, where each call builds
	 * a new mutable list of the shape's boxes.
	 */
	public List<class_238> method_1090() { return boxes; }

	public class_265 method_1096(double x, double y, double z) {
		if (boxes.isEmpty()) return this;
		List<class_238> out = new ArrayList<>(boxes.size());
		for (class_238 b : boxes) out.add(b.method_989(x, y, z));
		return new class_265(out);
	}

	/** How far box may move along axis (up to maxDist) before it touches this shape. */
	public double method_1108(class_2350.class_2351 axis, class_238 box, double maxDist) {
		if (boxes.isEmpty()) return maxDist;
		if (Math.abs(maxDist) < 1.0E-7) return 0.0;
		for (class_238 b : boxes) {
			boolean overlap = true;
			for (class_2350.class_2351 a : class_2350.class_2351.values()) {
				if (a == axis) continue;
				if (!(b.method_990(a) > box.method_1001(a) + 1.0E-7 && b.method_1001(a) < box.method_990(a) - 1.0E-7)) overlap = false;
			}
			if (!overlap) continue;
			if (maxDist > 0.0) {
				double d = b.method_1001(axis) - box.method_990(axis);
				if (d >= -1.0E-7) maxDist = Math.min(maxDist, d);
			} else {
				double d = b.method_990(axis) - box.method_1001(axis);
				if (d <= 1.0E-7) maxDist = Math.max(maxDist, d);
			}
		}
		return maxDist;
	}

	public class_3965 method_1092(class_243 start, class_243 end, class_2338 pos) {
		if (boxes.isEmpty()) return null;
		class_243 d = end.method_1020(start);
		if (d.method_1027() < 1.0E-7) return null;
		class_243 e = start.method_1019(d.method_1021(0.001));
		for (class_238 b : boxes) {
			if (b.method_996(pos).method_1006(e)) return new class_3965(e, class_2350.method_10142(d.field_1352, d.field_1351, d.field_1350).method_10153(), pos, true);
		}
		return class_238.method_1010(boxes, start, end, pos);
	}
}
