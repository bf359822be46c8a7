// Stand-in for Minecraft 1.20.1's LootableContainerBlockEntity: a block entity holding an inventory (the real host cannot be had here).
package net.minecraft;

public abstract class class_2621 extends class_2586 implements class_1263 {
	protected class_2621(class_2338 pos, class_2680 state) { super(pos, state); }

	protected abstract class_2371<class_1799> method_11282();

	@Override
	public class_1799 method_5438(int slot) { return method_11282().get(slot); }

	@Override
	public void method_5447(int slot, class_1799 stack) { method_11282().set(slot, stack); }

	@Override
	public void method_5448() { method_11282().clear(); }
}
