// Stand-in for Minecraft 1.20.1's PlayerInventory: 36 main slots (0..8 the hotbar), 4 armour, 1 off hand (slot 40) (the real host cannot be had here).
package net.minecraft;

import java.util.List;

public class class_1661 implements class_1263 {
	public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
	public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037);
	public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
	private final List<class_2371<class_1799>> field_7543 = List.of(field_7547, field_7548, field_7544);
	public int field_7545;

	/**
	 * The player argument is ignored in this stub; Minecraft keeps it as the inventory's owner.
	 */
	public class_1661(class_1657 player) {}

	public static boolean method_7380(int slot) { return slot >= 0 && slot < 9; }

	public class_1799 method_7391() { return method_7380(field_7545) ? field_7547.get(field_7545) : class_1799.field_8037; }

	public float method_7370(class_2680 state) { return field_7547.get(field_7545).method_7924(state); }

	@Override
	public int method_5439() { return field_7547.size() + field_7548.size() + field_7544.size(); }

	@Override
	public class_1799 method_5438(int slot) {
		for (List<class_1799> l : field_7543) {
			if (slot < l.size()) return l.get(slot);
			slot -= l.size();
		}
		return class_1799.field_8037;
	}

	@Override
	public void method_5447(int slot, class_1799 stack) {
		for (List<class_1799> l : field_7543) {
			if (slot < l.size()) {
				l.set(slot, stack);
				return;
			}
			slot -= l.size();
		}
	}

	@Override
	public void method_5448() { for (List<class_1799> l : field_7543) l.clear(); }
}
