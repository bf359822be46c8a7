// Stand-in for Minecraft 1.20.1's TagKey; the stand-in keeps the tag's members on the key itself (the real host cannot be had here).
package net.minecraft;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class class_6862<T> {
	private static final Map<String, class_6862<?>> field_36394 = new ConcurrentHashMap<>();
	private final Set<Object> members = Collections.newSetFromMap(new ConcurrentHashMap<>());

	private class_6862() {}

	@SuppressWarnings("unchecked")
	public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
		return (class_6862<T>) field_36394.computeIfAbsent(registry.method_29177() + "#" + id, k -> new class_6862<>());
	}

	/** Host side: put values in the tag, and ask whether a value is in it. */
	@SafeVarargs
	public final class_6862<T> add(T... values) {
		Collections.addAll(members, values);
		return this;
	}

	public boolean contains(Object value) { return members.contains(value); }
}
