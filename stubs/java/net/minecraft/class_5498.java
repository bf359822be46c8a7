// Stand-in for Minecraft 1.20.1's Perspective (the real host cannot be had here).
package net.minecraft;

public enum class_5498 {
	field_26664(true, false), field_26665(false, false), field_26666(false, true);

	private final boolean field_26668, field_26669;

	class_5498(boolean firstPerson, boolean frontView) { field_26668 = firstPerson; field_26669 = frontView; }

	public boolean method_31034() { return field_26668; }
	public boolean method_31035() { return field_26669; }
}
