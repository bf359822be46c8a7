// Stand-in for Minecraft 1.20.1's ZombifiedPiglinEntity: a zombie that is Angerable (the real host cannot be had here).
package net.minecraft;

public class class_1590 extends class_1642 implements class_5354 {
	private int field_25380;

	public class_1590(class_1299<? extends class_1590> type, class_1937 world) { super(type, world); }

	@Override public int method_29507() { return field_25380; }
	@Override public void method_29514(int angerTime) { field_25380 = angerTime; }
}
