// Stand-in for Minecraft 1.20.1's ArmorStandEntity: breaks on a second hit within 5 ticks (the real host cannot be had here).
package net.minecraft;

public class class_1531 extends class_1309 {
	private final class_2371<class_1799> heldItems = class_2371.method_10213(2, class_1799.field_8037);
	public long field_7112;

	public class_1531(class_1299<? extends class_1531> type, class_1937 world) { super(type, world); }

	@Override
	public class_1799 method_6118(class_1304 slot) { return heldItems.get(slot.method_5927()); }

	@Override
	public boolean method_5643(class_1282 source, float amount) {
		if (method_37908().field_9236 || method_31481() || method_5679(source)) return false;
		if (source.method_5525().equals("outOfWorld")) {
			method_5768();
			return false;
		}
		long now = method_37908().method_8510();
		// Every source counts here; Minecraft ignores most damage except players' and arrows', and
		// breaks on explosions.
		if (now - field_7112 > 5L && !(source.method_5529() instanceof class_1657 p && p.method_7337())) {
			field_7112 = now;
			return true;
		}
		method_5650(class_1297.class_5529.field_26998);
		return true;
	}

	@Override
	public void method_5768() { method_5650(class_1297.class_5529.field_26998); }
}
