// Stand-in for Minecraft 1.20.1's Text (the real host cannot be had here).
package net.minecraft;

import java.util.List;
import java.util.Optional;

public interface class_2561 extends class_5348 {
	class_2583 method_10866();

	List<class_2561> method_10855();

	/** The text's own string, without siblings (literal text, or the translation of a key). */
	default String ownString() { return ""; }

	default class_5250 method_27662() { return new class_5250(ownString()); }

	default class_5250 method_27661() {
		class_5250 copy = method_27662().method_10862(method_10866());
		for (class_2561 s : method_10855()) copy.method_10852(s.method_27661());
		return copy;
	}

	@Override
	default <T> Optional<T> method_27657(class_5348.class_5245<T> visitor) {
		Optional<T> o = visitor.accept(ownString());
		if (o.isPresent()) return o;
		for (class_2561 s : method_10855()) {
			o = s.method_27657(visitor);
			if (o.isPresent()) return o;
		}
		return Optional.empty();
	}

	@Override
	default String getString() { return class_5348.super.getString(); }

	static class_5250 method_43470(String string) { return new class_5250(string); }
	static class_5250 method_43473() { return new class_5250(""); }
	static class_5250 method_43471(String key) { return new class_5250(class_2477.method_10517().method_48307(key)); }
}
