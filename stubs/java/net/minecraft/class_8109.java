// Stand-in for Minecraft 1.20.1's DamageSources (the real host cannot be had here).
package net.minecraft;

public class class_8109 {
	private final class_1282 field_42297 = new class_1282("inFire");
	private final class_1282 field_42299 = new class_1282("onFire");
	private final class_1282 field_42300 = new class_1282("lava");
	private final class_1282 field_42302 = new class_1282("inWall");
	private final class_1282 field_42304 = new class_1282("drown");
	private final class_1282 field_42307 = new class_1282("fall");
	private final class_1282 field_42309 = new class_1282("outOfWorld");
	private final class_1282 field_42310 = new class_1282("generic");

	public class_1282 method_48822() { return field_42302; }
	public class_1282 method_48827() { return field_42307; }
	public class_1282 method_48829() { return field_42309; }
	public class_1282 method_48830() { return field_42310; }
	public class_1282 method_48802(class_1657 attacker) { return new class_1282("player", attacker, attacker); }
	public class_1282 method_48812(class_1309 attacker) { return new class_1282("mob", attacker, attacker); }
}
