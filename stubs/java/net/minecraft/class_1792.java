// Stand-in for Minecraft 1.20.1's Item (the real host cannot be had here).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 implements class_1935 {
	public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();

	public class_1792(class_1792.class_1793 settings) {}

	public static class_1792 method_7867(class_2248 block) { return field_8003.getOrDefault(block, class_1802.field_8162); }

	@Override
	public class_1792 method_8389() { return this; }

	public float method_7865(class_1799 stack, class_2680 state) { return 1.0F; }
	public boolean method_7856(class_2680 state) { return false; }
	/** Ticks this item can be used for (a shield: 72000), 0 when it cannot be used. */
	public int method_7881(class_1799 stack) { return 0; }

	/** Host side: what the item adds to the player's base attack damage (1) and attack speed (4). */
	public float attackDamageBonus() { return 0.0F; }
	public float attackSpeedBonus() { return 0.0F; }

	@Override
	public String toString() { return class_7923.field_41178.method_10221(this).method_12832(); }

	/** The stand-in keeps no stack sizes or durability, so its settings carry nothing. */
	public static class class_1793 {}
}
