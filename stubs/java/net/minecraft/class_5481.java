// Stand-in for Minecraft 1.20.1's OrderedText (the real host cannot be had here).
package net.minecraft;

import java.util.List;

@FunctionalInterface
public interface class_5481 {
	class_5481 field_26385 = visitor -> true;

	boolean accept(class_5224 visitor);

	static class_5481 method_34905() { return field_26385; }

	static class_5481 method_30747(String string, class_2583 style) {
		return visitor -> {
			for (int i = 0; i < string.length(); ) {
				int cp = string.codePointAt(i);
				if (!visitor.accept(i, style, cp)) return false;
				i += Character.charCount(cp);
			}
			return true;
		};
	}

	static class_5481 method_30741(int codePoint, class_2583 style) { return visitor -> visitor.accept(0, style, codePoint); }

	static class_5481 method_30742(class_5481 a, class_5481 b) { return visitor -> a.accept(visitor) && b.accept(visitor); }

	static class_5481 method_34909(class_5481... parts) { return method_30749(List.of(parts)); }

	static class_5481 method_30749(List<class_5481> parts) {
		return visitor -> {
			for (class_5481 p : parts) if (!p.accept(visitor)) return false;
			return true;
		};
	}
}
