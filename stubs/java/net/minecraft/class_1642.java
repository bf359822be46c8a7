// Stand-in for Minecraft 1.20.1's ZombieEntity: 20 health, speed 0.23, eyes at 1.74 (the real host cannot be had here).
package net.minecraft;

public class class_1642 extends class_1588 {
	public class_1642(class_1299<? extends class_1642> type, class_1937 world) {
		super(type, world);
		setMaxHealth(20.0F);
		method_6125(0.23F);
	}

	public class_1642(class_1937 world) { this(class_1299.field_6051, world); }

	@Override
	protected float method_18378(class_4050 pose, class_4048 dimensions) { return 1.74F; }
}
