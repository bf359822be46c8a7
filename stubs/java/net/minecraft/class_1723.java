// Stand-in for Minecraft 1.20.1's PlayerScreenHandler: slot 0 result, 1-4 crafting, 5-8 armour, 9-35 main, 36-44 hotbar, 45 off hand (the real host cannot be had here).
package net.minecraft;

public class class_1723 extends class_1703 {
	public class_1723(class_1661 inventory, boolean onServer, class_1657 owner) {
		super(null, 0);
		class_1263 crafting = new Grid(5);
		method_7621(new class_1735(crafting, 0, 154, 28));
		for (int i = 0; i < 4; i++) method_7621(new class_1735(crafting, 1 + i, 98 + i % 2 * 18, 18 + i / 2 * 18));
		for (int i = 0; i < 4; i++) method_7621(new class_1735(inventory, 39 - i, 8, 8 + i * 18));
		for (int i = 0; i < 27; i++) method_7621(new class_1735(inventory, 9 + i, 8 + i % 9 * 18, 84 + i / 9 * 18));
		for (int i = 0; i < 9; i++) method_7621(new class_1735(inventory, i, 8 + i * 18, 142));
		method_7621(new class_1735(inventory, 40, 77, 62));
	}

	/** The crafting grid and result: plain storage. */
	private static final class Grid implements class_1263 {
		private final class_2371<class_1799> stacks;

		Grid(int size) { this.stacks = class_2371.method_10213(size, class_1799.field_8037); }

		public int method_5439() { return stacks.size(); }
		public class_1799 method_5438(int slot) { return stacks.get(slot); }
		public void method_5447(int slot, class_1799 stack) { stacks.set(slot, stack); }
	}
}
