// Stand-in for Minecraft 1.20.1's Registry (the real host cannot be had here).
package net.minecraft;

import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public interface class_2378<T> extends Iterable<T> {
	class_5321<? extends class_2378<T>> method_30517();
	class_2960 method_10221(T value);
	T method_10223(class_2960 id);
	Set<class_2960> method_10235();
	int method_10206(T value);
	T method_10200(int rawId);
	int method_10204();

	default Optional<T> method_17966(class_2960 id) { return Optional.ofNullable(method_10223(id)); }
	default boolean method_10250(class_2960 id) { return method_10235().contains(id); }
	default Optional<class_5321<T>> method_29113(T value) {
		class_2960 id = method_10221(value);
		return id == null ? Optional.empty() : Optional.of(class_5321.method_29179(method_30517(), id));
	}
	default Stream<T> method_10220() { return StreamSupport.stream(spliterator(), false); }

	static <T> T method_10226(class_2378<? super T> registry, String id, T value) { return method_10230(registry, new class_2960(id), value); }

	@SuppressWarnings("unchecked")
	static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
		((class_2348<V>) registry).add(id, value);
		return value;
	}
}
