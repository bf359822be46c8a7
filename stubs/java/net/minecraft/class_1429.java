// Stand-in for Minecraft 1.20.1's AnimalEntity (PassiveEntity folded in) (the real host cannot be had here).
package net.minecraft;

public abstract class class_1429 extends class_1314 {
	protected class_1429(class_1299<? extends class_1429> type, class_1937 world) { super(type, world); }
}
