// Stand-in for Minecraft 1.20.1's Heightmap: the types and a column scan (the real host cannot be had here).
package net.minecraft;

import java.util.function.Predicate;

public class class_2902 {
	private final class_2791 chunk;
	private final class_2902.class_2903 type;

	public class_2902(class_2791 chunk, class_2902.class_2903 type) {
		this.chunk = chunk;
		this.type = type;
	}

	/** One above the highest block of the column (local x, z) that the type counts, or the bottom Y. */
	public int method_12603(int x, int z) {
		class_2338.class_2339 pos = new class_2338.class_2339();
		int bx = chunk.method_12004().method_8326() + (x & 15), bz = chunk.method_12004().method_8328() + (z & 15);
		for (int y = chunk.method_31600() - 1; y >= chunk.method_31607(); y--) {
			if (type.method_16402().test(chunk.method_8320(pos.method_10103(bx, y, bz)))) return y + 1;
		}
		return chunk.method_31607();
	}

	public enum class_2903 {
		/** MOTION_BLOCKING_NO_LEAVES (the stand-in has no leaves). */
		field_13203(s -> s.method_51366() || !s.method_26227().method_15769());

		private final Predicate<class_2680> field_16568;

		class_2903(Predicate<class_2680> predicate) { this.field_16568 = predicate; }

		public Predicate<class_2680> method_16402() { return field_16568; }
	}
}
