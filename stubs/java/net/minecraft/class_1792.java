// Stand-in for Minecraft 1.20.1's Item (the real host cannot be had here).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 implements class_1935 {
	public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();
	private final int field_8013;
	private final int field_8012;
	private String field_8014;

	public class_1792(class_1792.class_1793 settings) {
		this.field_8013 = settings.field_8020;
		this.field_8012 = settings.field_8019;
	}

	public static class_1792 method_7867(class_2248 block) { return field_8003.getOrDefault(block, class_1802.field_8162); }

	@Override
	public class_1792 method_8389() { return this; }

	public int method_7882() { return field_8013; }
	public class_1799 method_7854() { return new class_1799(this); }
	public float method_7865(class_1799 stack, class_2680 state) { return 1.0F; }
	public boolean method_7856(class_2680 state) { return false; }
	/** Ticks this item can be used for (a shield: 72000), 0 when it cannot be used. */
	public int method_7881(class_1799 stack) { return 0; }

	/** Host side: what the item adds to the player's base attack damage (1) and attack speed (4). */
	public float attackDamageBonus() { return 0.0F; }
	public float attackSpeedBonus() { return 0.0F; }

	protected String method_7869() {
		if (field_8014 == null) {
			class_2960 id = class_7923.field_41178.method_10221(this);
			field_8014 = "item." + id.method_12836() + "." + id.method_12832().replace('/', '.');
		}
		return field_8014;
	}

	public String method_7876() { return method_7869(); }
	public class_2561 method_7848() { return class_2561.method_43471(method_7876()); }
	public class_2561 method_7864(class_1799 stack) { return method_7848(); }

	@Override
	public String toString() { return class_7923.field_41178.method_10221(this).method_12832(); }

	public static class class_1793 {
		int field_8020 = 64;
		int field_8019;
		boolean field_21980;

		public class_1793 method_7889(int maxCount) {
			this.field_8020 = maxCount;
			return this;
		}

		public class_1793 method_7898(int maxDamage) { return field_8019 == 0 ? method_7895(maxDamage) : this; }

		public class_1793 method_7895(int maxDamage) {
			this.field_8019 = maxDamage;
			this.field_8020 = 1;
			return this;
		}

		public class_1793 method_24359() {
			this.field_21980 = true;
			return this;
		}
	}
}
