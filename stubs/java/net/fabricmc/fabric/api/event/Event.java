// Stand-in for Fabric API's Event: a plain list of listeners; invoker() calls each in order.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class Event<T> {
	private final List<T> listeners = new ArrayList<>();
	private final T invoker;

	private Event(Function<List<T>, T> join) {
		this.invoker = join.apply(listeners);
	}

	public static <T> Event<T> create(Function<List<T>, T> join) {
		return new Event<>(join);
	}

	public void register(T listener) {
		listeners.add(listener);
	}

	public T invoker() {
		return invoker;
	}
}
