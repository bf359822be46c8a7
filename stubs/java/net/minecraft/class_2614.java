// Stand-in for Minecraft 1.20.1's HopperBlockEntity (the real host cannot be had here).
package net.minecraft;

public class class_2614 extends class_2621 {
	private class_2371<class_1799> inventory = class_2371.method_10213(5, class_1799.field_8037);

	public class_2614(class_2338 pos, class_2680 state) { super(pos, state); }

	@Override
	protected class_2371<class_1799> method_11282() { return inventory; }

	@Override
	public int method_5439() { return 5; }
}
