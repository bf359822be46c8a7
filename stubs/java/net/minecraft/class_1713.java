// Stand-in for Minecraft 1.20.1's SlotActionType (the real host cannot be had here).
package net.minecraft;

public enum class_1713 {
	field_7791;
}
