// Stand-in for Minecraft 1.20.1's StringVisitable (the real host cannot be had here).
package net.minecraft;

import java.util.Optional;

public interface class_5348 {
	<T> Optional<T> method_27657(class_5245<T> visitor);

	default String getString() {
		StringBuilder sb = new StringBuilder();
		method_27657(s -> {
			sb.append(s);
			return Optional.empty();
		});
		return sb.toString();
	}

	interface class_5245<T> {
		Optional<T> accept(String asString);
	}
}
