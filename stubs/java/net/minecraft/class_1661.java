// Stand-in for Minecraft 1.20.1's PlayerInventory: 36 main slots (0..8 the hotbar), 4 armour, 1 off hand (slot 40) (the real host cannot be had here).
package net.minecraft;

import java.util.List;

public class class_1661 implements class_1263 {
	public static final int field_30638 = 36;
	public static final int field_30641 = 9;
	public static final int field_30639 = 40;
	public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
	public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037);
	public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
	private final List<class_2371<class_1799>> field_7543 = List.of(field_7547, field_7548, field_7544);
	public int field_7545;
	public final class_1657 field_7546;

	public class_1661(class_1657 player) { this.field_7546 = player; }

	public static boolean method_7380(int slot) { return slot >= 0 && slot < 9; }

	public class_1799 method_7391() { return method_7380(field_7545) ? field_7547.get(field_7545) : class_1799.field_8037; }

	public float method_7370(class_2680 state) { return field_7547.get(field_7545).method_7924(state); }

	public int method_7376() {
		for (int i = 0; i < field_7547.size(); i++) if (field_7547.get(i).method_7960()) return i;
		return -1;
	}

	/** Merges into matching stacks first, then the first empty main slot; false when nothing fitted. */
	public boolean method_7394(class_1799 stack) {
		if (stack.method_7960()) return false;
		for (int i = 0; i < field_7547.size() && !stack.method_7960(); i++) {
			class_1799 s = field_7547.get(i);
			if (!s.method_7960() && class_1799.method_31577(s, stack) && s.method_7947() < s.method_7914()) {
				int n = Math.min(stack.method_7947(), s.method_7914() - s.method_7947());
				s.method_7933(n);
				stack.method_7934(n);
			}
		}
		while (!stack.method_7960()) {
			int slot = method_7376();
			if (slot < 0) return false;
			field_7547.set(slot, stack.method_7971(Math.min(stack.method_7947(), stack.method_7914())));
		}
		return true;
	}

	@Override
	public int method_5439() { return field_7547.size() + field_7548.size() + field_7544.size(); }

	@Override
	public boolean method_5442() {
		for (List<class_1799> l : field_7543) for (class_1799 s : l) if (!s.method_7960()) return false;
		return true;
	}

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
	public class_1799 method_5434(int slot, int amount) {
		class_1799 s = method_5438(slot);
		if (s.method_7960()) return class_1799.field_8037;
		class_1799 out = s.method_7971(amount);
		if (s.method_7960()) method_5447(slot, class_1799.field_8037);
		return out;
	}

	@Override
	public class_1799 method_5441(int slot) {
		class_1799 s = method_5438(slot);
		method_5447(slot, class_1799.field_8037);
		return s;
	}

	@Override
	public void method_5448() { for (List<class_1799> l : field_7543) l.clear(); }
}
