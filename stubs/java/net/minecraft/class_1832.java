// Stand-in for Minecraft 1.20.1's ToolMaterial (the real host cannot be had here).
package net.minecraft;

public interface class_1832 {
	float method_8027();
	float method_8028();
	int method_8024();
}
