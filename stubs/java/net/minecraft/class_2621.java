// Stand-in for Minecraft 1.20.1's LootableContainerBlockEntity: a block entity holding an inventory (the real host cannot be had here).
package net.minecraft;

public abstract class class_2621 extends class_2586 implements class_1263 {
	protected class_2621(class_2338 pos, class_2680 state) { super(pos, state); }

	protected abstract class_2371<class_1799> method_11282();
	protected abstract void method_11281(class_2371<class_1799> list);

	@Override
	public boolean method_5442() { return method_11282().stream().allMatch(class_1799::method_7960); }

	@Override
	public class_1799 method_5438(int slot) { return method_11282().get(slot); }

	@Override
	public class_1799 method_5434(int slot, int amount) {
		class_1799 s = method_11282().get(slot);
		class_1799 out = s.method_7971(amount);
		if (s.method_7960()) method_11282().set(slot, class_1799.field_8037);
		return out;
	}

	@Override
	public class_1799 method_5441(int slot) { return method_11282().set(slot, class_1799.field_8037); }

	@Override
	public void method_5447(int slot, class_1799 stack) { method_11282().set(slot, stack); }

	@Override
	public void method_5448() { method_11282().clear(); }
}
