// Stand-in for Minecraft 1.20.1's OrderedText (the real host cannot be had here).
package net.minecraft;

@FunctionalInterface
public interface class_5481 {
	boolean accept(class_5224 visitor);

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
}
