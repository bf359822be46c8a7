// Stand-in for Minecraft 1.20.1's EquipmentSlot (the hands only) (the real host cannot be had here).
package net.minecraft;

public enum class_1304 {
	field_6173(0),
	field_6171(1);

	private final int field_6168;

	class_1304(int entityId) { this.field_6168 = entityId; }

	public int method_5927() { return field_6168; }
}
