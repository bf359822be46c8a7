// Stand-in for Minecraft 1.20.1's PaintingEntity (the real host cannot be had here).
package net.minecraft;

public class class_1534 extends class_1530 {
	public class_1534(class_1299<? extends class_1534> type, class_1937 world) { super(type, world); }
}
