// Stand-in for Minecraft 1.20.1's SwordItem (the real host cannot be had here).
package net.minecraft;

public class class_1829 extends class_1831 {
	private final float field_8920;
	private final float attackSpeed;

	public class_1829(class_1832 material, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
		super(material, settings);
		this.field_8920 = attackDamage + material.method_8028();
		this.attackSpeed = attackSpeed;
	}

	@Override
	public float method_7865(class_1799 stack, class_2680 state) {
		// Real swords give 1.5 on sword-efficient blocks; here every other block gets 1.0.
		return state.method_27852(class_2246.field_10343) ? 15.0F : 1.0F;
	}

	@Override
	public boolean method_7856(class_2680 state) { return state.method_27852(class_2246.field_10343); }

	@Override
	public float attackDamageBonus() { return field_8920; }

	@Override
	public float attackSpeedBonus() { return attackSpeed; }
}
