// Stand-in for Minecraft 1.20.1's AbstractDecorationEntity: hangs at a block, breaks when hit (the real host cannot be had here).
package net.minecraft;

public abstract class class_1530 extends class_1297 {
	protected class_1530(class_1299<? extends class_1530> type, class_1937 world) { super(type, world); }

	@Override
	public boolean method_5643(class_1282 source, float amount) {
		if (method_5679(source)) return false;
		if (!method_31481() && !method_37908().field_9236) method_5768();
		return true;
	}
}
