// Stand-in for Minecraft 1.20.1's ToolMaterials (the real host cannot be had here).
package net.minecraft;

public enum class_1834 implements class_1832 {
	field_8922(0, 59, 2.0F, 0.0F, 15),
	field_8927(1, 131, 4.0F, 1.0F, 5),
	field_8923(2, 250, 6.0F, 2.0F, 14),
	field_8930(3, 1561, 8.0F, 3.0F, 10),
	field_22033(4, 2031, 9.0F, 4.0F, 15);

	private final int field_8925;
	private final int field_8924;
	private final float field_8932;
	private final float field_8931;

	class_1834(int miningLevel, int durability, float miningSpeed, float attackDamage, int enchantability) {
		this.field_8925 = miningLevel;
		this.field_8924 = durability;
		this.field_8932 = miningSpeed;
		this.field_8931 = attackDamage;
	}

	public int method_8025() { return field_8924; }
	public float method_8027() { return field_8932; }
	public float method_8028() { return field_8931; }
	public int method_8024() { return field_8925; }
}
