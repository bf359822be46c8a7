// Stand-in for Minecraft 1.20.1's MiningToolItem (the real host cannot be had here).
package net.minecraft;

public class class_1766 extends class_1831 {
	private final class_6862<class_2248> field_7941;
	protected final float field_7940;
	private final float field_7939;
	private final float attackSpeed;

	public class_1766(float attackDamage, float attackSpeed, class_1832 material, class_6862<class_2248> effectiveBlocks, class_1792.class_1793 settings) {
		super(material, settings);
		this.field_7941 = effectiveBlocks;
		this.field_7940 = material.method_8027();
		this.field_7939 = attackDamage + material.method_8028();
		this.attackSpeed = attackSpeed;
	}

	@Override
	public float method_7865(class_1799 stack, class_2680 state) { return state.method_26164(field_7941) ? field_7940 : 1.0F; }

	@Override
	public boolean method_7856(class_2680 state) {
		int i = method_8022().method_8024();
		if (i < 3 && state.method_26164(class_3481.field_33717)) return false;
		if (i < 2 && state.method_26164(class_3481.field_33718)) return false;
		if (i < 1 && state.method_26164(class_3481.field_33719)) return false;
		return state.method_26164(field_7941);
	}

	/**
	 * Bonuses are read directly here; Minecraft supplies them as main-hand attribute modifiers.
	 */
	@Override
	public float attackDamageBonus() { return field_7939; }

	@Override
	public float attackSpeedBonus() { return attackSpeed; }
}
