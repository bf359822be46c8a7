// Stand-in for Minecraft 1.20.1's ChunkPos (the real host cannot be had here).
package net.minecraft;

public class class_1923 {
	public final int field_9181;
	public final int field_9180;

	public class_1923(int x, int z) {
		this.field_9181 = x;
		this.field_9180 = z;
	}

	public static long method_8331(int x, int z) { return (long) x & 4294967295L | ((long) z & 4294967295L) << 32; }
	public int method_8326() { return field_9181 << 4; }
	public int method_8328() { return field_9180 << 4; }

	@Override
	public boolean equals(Object o) { return o instanceof class_1923 p && p.field_9181 == field_9181 && p.field_9180 == field_9180; }

	/**
	 * The real ChunkPos hashes with a different mixing formula; equality matches.
	 */
	@Override
	public int hashCode() { return 31 * field_9181 + field_9180; }
}
