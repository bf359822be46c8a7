// Stand-in for Minecraft 1.20.1's DamageSource: a message id with the entities behind it (no damage type registry) (the real host cannot be had here).
package net.minecraft;

public class class_1282 {
	private final String name;
	private final class_1297 field_42292;

	public class_1282(String name, class_1297 source, class_1297 attacker, class_243 position) {
		this.name = name;
		this.field_42292 = attacker;
	}

	public class_1282(String name, class_1297 source, class_1297 attacker) { this(name, source, attacker, null); }
	public class_1282(String name) { this(name, null, null, null); }

	public String method_5525() { return name; }
	public class_1297 method_5529() { return field_42292; }
	public boolean method_5530() { return field_42292 instanceof class_1657 p && p.method_7337(); }
}
