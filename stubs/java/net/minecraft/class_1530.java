// Stand-in for Minecraft 1.20.1's AbstractDecorationEntity: hangs at a block, breaks when hit (the real host cannot be had here).
package net.minecraft;

public abstract class class_1530 extends class_1297 {
	protected class_2338 field_7100;
	protected class_2350 field_7099 = class_2350.field_11035;

	protected class_1530(class_1299<? extends class_1530> type, class_1937 world) { super(type, world); }

	protected class_1530(class_1299<? extends class_1530> type, class_1937 world, class_2338 pos) {
		this(type, world);
		this.field_7100 = pos;
		method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
	}

	public class_2350 method_5735() { return field_7099; }

	@Override
	public boolean method_5643(class_1282 source, float amount) {
		if (method_5679(source)) return false;
		if (!method_31481() && !method_37908().field_9236) method_5768();
		return true;
	}
}
