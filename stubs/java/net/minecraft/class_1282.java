// Stand-in for Minecraft 1.20.1's DamageSource: a message id with the entities behind it (no damage type registry) (the real host cannot be had here).
package net.minecraft;

public class class_1282 {
	private final String name;
	private final class_1297 field_42293;
	private final class_1297 field_42292;
	private final class_243 field_42294;

	public class_1282(String name, class_1297 source, class_1297 attacker, class_243 position) {
		this.name = name;
		this.field_42293 = source;
		this.field_42292 = attacker;
		this.field_42294 = position;
	}

	public class_1282(String name, class_1297 source, class_1297 attacker) { this(name, source, attacker, null); }
	public class_1282(String name) { this(name, null, null, null); }

	public String method_5525() { return name; }
	public class_1297 method_5526() { return field_42293; }
	public class_1297 method_5529() { return field_42292; }
	public boolean method_5530() { return field_42292 instanceof class_1657 p && p.method_7337(); }

	public class_243 method_5510() {
		if (field_42294 != null) return field_42294;
		return field_42293 != null ? field_42293.method_19538() : null;
	}

	@Override
	public String toString() { return "DamageSource (" + name + ")"; }
}
