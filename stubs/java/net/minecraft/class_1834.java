// Stand-in for Minecraft 1.20.1's ToolMaterials (the real host cannot be had here).
package net.minecraft;

/**
 * No gold entry, durability, enchantability or repair ingredient, unlike the real enum.
 */
public enum class_1834 implements class_1832 {
	field_8922(0, 2.0F, 0.0F),
	field_8927(1, 4.0F, 1.0F),
	field_8923(2, 6.0F, 2.0F),
	field_8930(3, 8.0F, 3.0F),
	field_22033(4, 9.0F, 4.0F);

	private final int field_8925;
	private final float field_8932;
	private final float field_8931;

	class_1834(int miningLevel, float miningSpeed, float attackDamage) {
		this.field_8925 = miningLevel;
		this.field_8932 = miningSpeed;
		this.field_8931 = attackDamage;
	}

	public float method_8027() { return field_8932; }
	public float method_8028() { return field_8931; }
	public int method_8024() { return field_8925; }
}
