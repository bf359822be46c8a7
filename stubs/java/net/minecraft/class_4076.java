// Stand-in for Minecraft 1.20.1's ChunkSectionPos (the real host cannot be had here).
package net.minecraft;

public class class_4076 extends class_2382 {
	private class_4076(int x, int y, int z) { super(x, y, z); }

	public static int method_18675(int coord) { return coord >> 4; }

	public static long method_18685(int x, int y, int z) {
		long l = 0L;
		l |= ((long) x & 4194303L) << 42;
		l |= ((long) y & 1048575L);
		return l | ((long) z & 4194303L) << 20;
	}
	public static int method_18686(long packed) { return (int) (packed << 0 >> 42); }
	public static int method_18689(long packed) { return (int) (packed << 44 >> 44); }
	public static int method_18690(long packed) { return (int) (packed << 22 >> 42); }
}
