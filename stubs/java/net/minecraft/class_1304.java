// Stand-in for Minecraft 1.20.1's EquipmentSlot (the real host cannot be had here).
package net.minecraft;

public enum class_1304 {
	field_6173(class_1304.class_1305.field_6177, 0, 0, "mainhand"),
	field_6171(class_1304.class_1305.field_6177, 1, 5, "offhand");

	private final class_1304.class_1305 field_6170;
	private final int field_6168;

	class_1304(class_1304.class_1305 type, int entityId, int armorStandId, String name) {
		this.field_6170 = type;
		this.field_6168 = entityId;
	}

	public class_1304.class_1305 method_5925() { return field_6170; }
	public int method_5927() { return field_6168; }

	public enum class_1305 {
		field_6177;
	}
}
