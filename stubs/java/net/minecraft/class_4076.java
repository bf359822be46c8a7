// Stand-in for Minecraft 1.20.1's ChunkSectionPos (the real host cannot be had here).
package net.minecraft;

public class class_4076 extends class_2382 {
	private class_4076(int x, int y, int z) { super(x, y, z); }

	public static class_4076 method_18676(int x, int y, int z) { return new class_4076(x, y, z); }
	public static int method_18675(int coord) { return coord >> 4; }
	public static int method_18688(int sectionCoord) { return sectionCoord << 4; }

	public static long method_18685(int x, int y, int z) {
		long l = 0L;
		l |= ((long) x & 4194303L) << 42;
		l |= ((long) y & 1048575L);
		return l | ((long) z & 4194303L) << 20;
	}
	public static int method_18686(long packed) { return (int) (packed << 0 >> 42); }
	public static int method_18689(long packed) { return (int) (packed << 44 >> 44); }
	public static int method_18690(long packed) { return (int) (packed << 22 >> 42); }

	public int method_19527() { return method_18688(method_10263()); }
	public int method_19528() { return method_18688(method_10264()); }
	public int method_19529() { return method_18688(method_10260()); }
}
