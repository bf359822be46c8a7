// Stand-in for Minecraft 1.20.1's MovementType (the real host cannot be had here).
package net.minecraft;

public enum class_1313 {
	field_6308,
	field_6305;
}
