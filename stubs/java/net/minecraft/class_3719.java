// Stand-in for Minecraft 1.20.1's BarrelBlockEntity (the real host cannot be had here).
package net.minecraft;

public class class_3719 extends class_2621 {
	private class_2371<class_1799> inventory = class_2371.method_10213(27, class_1799.field_8037);

	public class_3719(class_2338 pos, class_2680 state) { super(pos, state); }

	@Override
	protected class_2371<class_1799> method_11282() { return inventory; }

	@Override
	public int method_5439() { return 27; }
}
