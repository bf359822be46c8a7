// Stand-in for Minecraft 1.20.1's WorldView (the real host cannot be had here).
package net.minecraft;

public interface class_4538 extends class_1920, class_1941 {
	class_2791 method_8392(int chunkX, int chunkZ);
	int method_8624(class_2902.class_2903 heightmap, int x, int z);

	default int method_8615() { return 63; }
}
