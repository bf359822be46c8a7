// Stand-in for Minecraft 1.20.1's ItemStack (the real host cannot be had here).
package net.minecraft;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799((class_1935) null);
	private final class_1792 field_8038;
	private int field_8031;

	public class_1799(class_1935 item) { this(item, 1); }

	public class_1799(class_1935 item, int count) {
		this.field_8038 = item == null ? null : item.method_8389();
		this.field_8031 = count;
	}

	public boolean method_7960() {
		return this == field_8037 || field_8038 == null || field_8038 == class_1802.field_8162 || field_8031 <= 0;
	}

	public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : field_8038; }
	public boolean method_31574(class_1792 item) { return method_7909() == item; }
	public int method_7947() { return method_7960() ? 0 : field_8031; }
	public void method_7939(int count) { this.field_8031 = count; }
	public void method_7933(int n) { method_7939(field_8031 + n); }
	public void method_7934(int n) { method_7933(-n); }
	public float method_7924(class_2680 state) { return method_7909().method_7865(this, state); }
	public boolean method_7951(class_2680 state) { return method_7909().method_7856(state); }
	public int method_7935() { return method_7909().method_7881(this); }

	public class_1799 method_7972() {
		if (method_7960()) return field_8037;
		return new class_1799(field_8038, field_8031);
	}

	/**
	 * Compares only count and item; Minecraft's version also compares NBT, which this stub does
	 * not keep.
	 */
	public static boolean method_7973(class_1799 a, class_1799 b) {
		if (a.method_7960() && b.method_7960()) return true;
		return a.method_7947() == b.method_7947() && a.method_7909() == b.method_7909();
	}

	public static boolean method_31577(class_1799 a, class_1799 b) { return a.method_7909() == b.method_7909(); }
}
