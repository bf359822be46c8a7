// Stand-in for Minecraft 1.20.1's ItemConvertible (the real host cannot be had here).
package net.minecraft;

public interface class_1935 {
	class_1792 method_8389();
}
