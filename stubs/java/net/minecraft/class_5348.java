// Stand-in for Minecraft 1.20.1's StringVisitable (the real host cannot be had here).
package net.minecraft;

import java.util.List;
import java.util.Optional;

public interface class_5348 {
	Optional<Object> field_25309 = Optional.of(Boolean.TRUE);
	class_5348 field_25310 = new class_5348() {
		public <T> Optional<T> method_27657(class_5245<T> v) { return Optional.empty(); }
		public <T> Optional<T> method_27658(class_5246<T> v, class_2583 style) { return Optional.empty(); }
	};

	<T> Optional<T> method_27657(class_5245<T> visitor);
	<T> Optional<T> method_27658(class_5246<T> styledVisitor, class_2583 style);

	static class_5348 method_29430(String string) { return method_29431(string, class_2583.field_24360); }

	static class_5348 method_29431(String string, class_2583 style) {
		return new class_5348() {
			public <T> Optional<T> method_27657(class_5245<T> v) { return v.accept(string); }
			public <T> Optional<T> method_27658(class_5246<T> v, class_2583 s) { return v.accept(style.method_27702(s), string); }
		};
	}

	static class_5348 method_29432(List<? extends class_5348> parts) {
		return new class_5348() {
			public <T> Optional<T> method_27657(class_5245<T> v) {
				for (class_5348 p : parts) {
					Optional<T> o = p.method_27657(v);
					if (o.isPresent()) return o;
				}
				return Optional.empty();
			}
			public <T> Optional<T> method_27658(class_5246<T> v, class_2583 s) {
				for (class_5348 p : parts) {
					Optional<T> o = p.method_27658(v, s);
					if (o.isPresent()) return o;
				}
				return Optional.empty();
			}
		};
	}

	static class_5348 method_29433(class_5348... parts) { return method_29432(List.of(parts)); }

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

	interface class_5246<T> {
		Optional<T> accept(class_2583 style, String asString);
	}
}
