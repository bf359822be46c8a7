// Stand-in for Minecraft 1.20.1's EntityPose (the real host cannot be had here).
package net.minecraft;

public enum class_4050 {
	field_18076,
	field_18081;
}
