// Stand-in for Minecraft 1.20.1's ChunkManager: looks chunks up in its world's chunk storage (the real host cannot be had here).
package net.minecraft;

public abstract class class_2802 {
	public abstract class_1922 method_16399();

	/** The chunk, loading (creating) it when create is true; null when it is not loaded and create is false. */
	public class_2818 method_12126(int x, int z, boolean create) {
		class_1937 world = (class_1937) method_16399();
		return create ? world.method_8392(x, z) : world.loadedChunk(x, z);
	}

	public class_2818 method_21730(int x, int z) { return method_12126(x, z, false); }
	public int method_14151() { return ((class_1937) method_16399()).storage.chunks.size(); }
}
