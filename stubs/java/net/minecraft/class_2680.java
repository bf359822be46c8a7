// Stand-in for Minecraft 1.20.1's BlockState: the stand-in has one state per block (the real host cannot be had here).
package net.minecraft;

public class class_2680 extends class_4970.class_4971 {
	public class_2680(class_2248 block) { super(block); }

	@Override
	protected class_2680 method_26233() { return this; }
}
