// Stand-in for Minecraft 1.20.1's Registry (the real host cannot be had here).
package net.minecraft;

public interface class_2378<T> extends Iterable<T> {
	class_5321<? extends class_2378<T>> method_30517();
	class_2960 method_10221(T value);

	static <T> T method_10226(class_2378<? super T> registry, String id, T value) { return method_10230(registry, new class_2960(id), value); }

	@SuppressWarnings("unchecked")
	static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
		((class_2348<V>) registry).add(id, value);
		return value;
	}
}
