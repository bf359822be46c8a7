// Stand-in for Minecraft 1.20.1's PalettedContainer: 16x16x16 values and the palette of values present (the real host cannot be had here).
package net.minecraft;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

public class class_2841<T> implements class_7522<T> {
	private final Object[] data = new Object[4096];
	private final Map<T, Integer> palette = new HashMap<>();

	public class_2841(T initial) {
		Arrays.fill(data, initial);
		palette.put(initial, 4096);
	}

	private static int index(int x, int y, int z) { return (y << 4 | z) << 4 | x; }

	@SuppressWarnings("unchecked")
	public T method_12331(int index) { return (T) data[index]; }

	@Override
	public T method_12321(int x, int y, int z) { return method_12331(index(x, y, z)); }

	public T method_12328(int x, int y, int z, T value) {
		int i = index(x, y, z);
		T old = method_12331(i);
		if (old == value) return old;
		data[i] = value;
		// The palette drops a value once its count reaches zero, so method_19526 tests only values
		// still stored, unlike Minecraft's palette, which can keep values no longer present.
		palette.computeIfPresent(old, (k, n) -> n > 1 ? n - 1 : null);
		palette.merge(value, 1, Integer::sum);
		return old;
	}

	@Override
	public boolean method_19526(Predicate<T> predicate) {
		for (T v : palette.keySet()) if (predicate.test(v)) return true;
		return false;
	}
}
