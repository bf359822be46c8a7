// Stand-in for Minecraft 1.20.1's DropperBlockEntity (the real host cannot be had here).
package net.minecraft;

public class class_2608 extends class_2601 {
	public class_2608(class_2338 pos, class_2680 state) { super(pos, state); }
}
