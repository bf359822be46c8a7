// Stand-in for Minecraft 1.20.1's WorldView (the real host cannot be had here).
package net.minecraft;

public interface class_4538 extends class_1920, class_1941 {
	class_2791 method_8392(int chunkX, int chunkZ);
	boolean method_8393(int chunkX, int chunkZ);
	int method_8624(class_2902.class_2903 heightmap, int x, int z);
	boolean method_8608();

	default int method_8615() { return 63; }
	default class_2791 method_22350(class_2338 pos) { return method_8392(class_4076.method_18675(pos.method_10263()), class_4076.method_18675(pos.method_10260())); }
	default boolean method_22340(class_2338 pos) { return method_8393(pos.method_10263() >> 4, pos.method_10260() >> 4); }
	default boolean method_33598(int x, int z) { return method_8393(x >> 4, z >> 4); }
	default boolean method_22347(class_2338 pos) { return method_8320(pos).method_26215(); }
	default int method_22339(class_2338 pos) { return 15; }
	default class_2338 method_8598(class_2902.class_2903 heightmap, class_2338 pos) {
		return new class_2338(pos.method_10263(), method_8624(heightmap, pos.method_10263(), pos.method_10260()), pos.method_10260());
	}
}
