// Stand-in for Minecraft 1.20.1's SimpleDefaultedRegistry: entries in registration order (the real host cannot be had here).
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2348<T> implements class_7922<T> {
	private final class_5321<? extends class_2378<T>> key;
	private final class_2960 field_11014;
	private final List<T> rawIds = new ArrayList<>();
	private final Map<class_2960, T> byId = new LinkedHashMap<>();
	private final Map<T, class_2960> ids = new IdentityHashMap<>();

	public class_2348(String defaultId, class_5321<? extends class_2378<T>> key) {
		this.key = key;
		this.field_11014 = new class_2960(defaultId);
	}

	/** Host side of registration (Registry.register calls it). */
	public synchronized T add(class_2960 id, T value) {
		// Only duplicate ids are rejected; the real registry also rejects an already-registered
		// value and any add after freezing, while a repeated value here is listed twice.
		if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key);
		byId.put(id, value);
		ids.put(value, id);
		rawIds.add(value);
		return value;
	}

	public class_5321<? extends class_2378<T>> method_30517() { return key; }

	public class_2960 method_10221(T value) {
		class_2966.method_12851();
		class_2960 id = ids.get(value);
		return id == null ? field_11014 : id;
	}

	@Override
	public Iterator<T> iterator() {
		class_2966.method_12851();
		return Collections.unmodifiableList(new ArrayList<>(rawIds)).iterator();
	}
}
