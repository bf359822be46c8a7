// Stand-in for Minecraft 1.20.1's MobEntity: a living entity with hand stacks (no AI here) (the real host cannot be had here).
package net.minecraft;

public abstract class class_1308 extends class_1309 {
	private final class_2371<class_1799> field_6195 = class_2371.method_10213(2, class_1799.field_8037);

	protected class_1308(class_1299<? extends class_1308> type, class_1937 world) { super(type, world); }

	@Override
	public class_1799 method_6118(class_1304 slot) { return field_6195.get(slot.method_5927()); }
}
