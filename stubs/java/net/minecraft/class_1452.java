// Stand-in for Minecraft 1.20.1's PigEntity: 10 health, speed 0.25 (the real host cannot be had here).
package net.minecraft;

public class class_1452 extends class_1429 {
	public class_1452(class_1299<? extends class_1452> type, class_1937 world) {
		super(type, world);
		setMaxHealth(10.0F);
		method_6125(0.25F);
	}
}
