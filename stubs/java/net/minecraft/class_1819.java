// Stand-in for Minecraft 1.20.1's ShieldItem (the real host cannot be had here).
package net.minecraft;

public class class_1819 extends class_1792 {
	public class_1819(class_1792.class_1793 settings) { super(settings); }

	@Override
	public int method_7881(class_1799 stack) { return 72000; }
}
