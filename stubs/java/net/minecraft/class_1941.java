// Stand-in for Minecraft 1.20.1's CollisionView: block collision shapes for entity movement (the real host cannot be had here).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public interface class_1941 extends class_1922 {
	class_2784 method_8621();

	/** Every block collision shape (moved to its position) that intersects the box. */
	default Iterable<class_265> method_20812(class_1297 entity, class_238 box) {
		List<class_265> out = new ArrayList<>();
		int x1 = class_3532.method_15357(box.field_1323 - 1.0E-7) - 1, x2 = class_3532.method_15357(box.field_1320 + 1.0E-7) + 1;
		int y1 = class_3532.method_15357(box.field_1322 - 1.0E-7) - 1, y2 = class_3532.method_15357(box.field_1325 + 1.0E-7) + 1;
		int z1 = class_3532.method_15357(box.field_1321 - 1.0E-7) - 1, z2 = class_3532.method_15357(box.field_1324 + 1.0E-7) + 1;
		class_2338.class_2339 pos = new class_2338.class_2339();
		for (int x = x1; x <= x2; x++) for (int y = y1; y <= y2; y++) for (int z = z1; z <= z2; z++) {
			pos.method_10103(x, y, z);
			class_2680 state = method_8320(pos);
			if (state.method_26215()) continue;
			class_265 shape = state.method_26220(this, pos);
			if (shape.method_1110()) continue;
			class_265 moved = shape.method_1096(x, y, z);
			for (class_238 b : moved.method_1090()) {
				if (b.method_994(box)) {
					out.add(moved);
					break;
				}
			}
		}
		return out;
	}
}
