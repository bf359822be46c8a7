// Stand-in for Minecraft 1.20.1's InputUtil (the real host cannot be had here): keys by GLFW code and by translation key.
package net.minecraft;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class class_3675 {
	public static final class_306 field_16237 = class_307.field_1668.method_1447(-1);

	public static class_306 method_15985(int keyCode, int scanCode) {
		return keyCode == -1 ? class_307.field_1671.method_1447(scanCode) : class_307.field_1668.method_1447(keyCode);
	}

	public static class_306 method_15981(String translationKey) {
		class_306 k = class_306.field_1664.get(translationKey);
		if (k != null) return k;
		for (class_307 t : class_307.values()) {
			if (!translationKey.startsWith(t.field_1673)) continue;
			int i = Integer.parseInt(translationKey.substring(t.field_1673.length() + 1));
			return t.method_1447(t == class_307.field_1672 ? i - 1 : i);
		}
		throw new IllegalArgumentException("Unknown key name: " + translationKey);
	}

	public static final class class_306 {
		static final Map<String, class_306> field_1664 = new HashMap<>();
		private final String field_1663;
		private final class_307 field_1666;
		private final int field_1665;

		class_306(String translationKey, class_307 type, int code) {
			field_1663 = translationKey; field_1666 = type; field_1665 = code;
			field_1664.put(translationKey, this);
		}

		public String method_1441() { return field_1663; }
		public int method_1444() { return field_1665; }

		/** A readable name: printable keys as their upper-case character, others from the translation key ("Left Shift", "F6", "Left Button"). */
		public class_2561 method_27445() {
			// Minecraft asks GLFW for the current layout's name of a printable key and translates
			// the others through the language files; this stub always uses the US-layout character
			// and builds English text from the translation key.
			if (field_1666 == class_307.field_1668 && field_1665 > 32 && field_1665 < 97) return class_2561.method_43470(String.valueOf((char) field_1665));
			String rest = field_1663.substring(field_1663.lastIndexOf(field_1666.field_1673) + field_1666.field_1673.length() + 1);
			if (field_1666 == class_307.field_1672) return class_2561.method_43470(rest.matches("\\d+") ? "Button " + rest : title(rest) + " Button");
			if (rest.equals("unknown")) return class_2561.method_43470("Not bound");
			return class_2561.method_43470(title(rest));
		}

		private static String title(String s) {
			StringBuilder b = new StringBuilder();
			for (String w : s.split("\\.")) if (!w.isEmpty()) b.append(b.length() > 0 ? " " : "").append(w.substring(0, 1).toUpperCase(Locale.ROOT)).append(w.substring(1));
			return b.toString();
		}

		@Override public boolean equals(Object o) { return o instanceof class_306 k && k.field_1666 == field_1666 && k.field_1665 == field_1665; }
		@Override public int hashCode() { return field_1666.hashCode() * 31 + field_1665; }
		@Override public String toString() { return field_1663; }
	}

	public enum class_307 {
		field_1668("key.keyboard"), field_1671("scancode"), field_1672("key.mouse");

		final String field_1673;
		private final Map<Integer, class_306> field_1674 = new HashMap<>();

		class_307(String name) { field_1673 = name; }

		public class_306 method_1447(int code) {
			return field_1674.computeIfAbsent(code, c -> new class_306(field_1673 + "." + (this == field_1672 ? c + 1 : c), this, c));
		}

		private static void method_1446(class_307 type, String translationKey, int code) {
			type.field_1674.put(code, new class_306(translationKey, type, code));
		}

		static {
			for (int i = 0; i < 26; i++) method_1446(field_1668, "key.keyboard." + (char) ('a' + i), 65 + i);
			for (int i = 0; i < 10; i++) method_1446(field_1668, "key.keyboard." + i, 48 + i);
			for (int i = 0; i < 10; i++) method_1446(field_1668, "key.keyboard.keypad." + i, 320 + i);
			for (int i = 1; i <= 25; i++) method_1446(field_1668, "key.keyboard.f" + i, 289 + i);
			// Only part of Minecraft's named keys are listed here: keys such as Caps Lock, the
			// Windows and menu keys or keypad operators get numeric names like "key.keyboard.280",
			// and their Minecraft names make method_15981 throw a NumberFormatException.
			String specials = "-1 unknown,32 space,39 apostrophe,44 comma,45 minus,46 period,47 slash,59 semicolon,61 equal,91 left.bracket,"
				+ "92 backslash,93 right.bracket,96 grave.accent,256 escape,257 enter,258 tab,259 backspace,260 insert,261 delete,262 right,"
				+ "263 left,264 down,265 up,266 page.up,267 page.down,268 home,269 end,335 keypad.enter,340 left.shift,341 left.control,"
				+ "342 left.alt,344 right.shift,345 right.control,346 right.alt";
			for (String s : specials.split(",")) {
				String[] p = s.split(" ");
				method_1446(field_1668, "key.keyboard." + p[1], Integer.parseInt(p[0]));
			}
			method_1446(field_1672, "key.mouse.left", 0);
			method_1446(field_1672, "key.mouse.right", 1);
			method_1446(field_1672, "key.mouse.middle", 2);
		}
	}
}
