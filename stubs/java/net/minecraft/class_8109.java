// Stand-in for Minecraft 1.20.1's DamageSources (the real host cannot be had here).
package net.minecraft;

public class class_8109 {
	private final class_1282 field_42302 = new class_1282("inWall");
	private final class_1282 field_42307 = new class_1282("fall");
	private final class_1282 field_42309 = new class_1282("outOfWorld");

	public class_1282 method_48822() { return field_42302; }
	public class_1282 method_48827() { return field_42307; }
	public class_1282 method_48829() { return field_42309; }
	public class_1282 method_48802(class_1657 attacker) { return new class_1282("player", attacker, attacker); }
}
