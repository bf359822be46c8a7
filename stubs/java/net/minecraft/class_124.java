// Stand-in for Minecraft 1.20.1's Formatting (the real host cannot be had here).
package net.minecraft;

import java.util.Locale;

/**
 * Only fourteen constants exist in this stub, unlike Minecraft's twenty-two, and the color index
 * passed to the constructor is not stored.
 */
public enum class_124 {
	field_1065("GOLD", '6', 6, 0xFFAA00),
	field_1080("GRAY", '7', 7, 0xAAAAAA),
	field_1063("DARK_GRAY", '8', 8, 0x555555),
	field_1060("GREEN", 'a', 10, 0x55FF55),
	field_1075("AQUA", 'b', 11, 0x55FFFF),
	field_1061("RED", 'c', 12, 0xFF5555),
	field_1054("YELLOW", 'e', 14, 0xFFFF55),
	field_1068("WHITE", 'f', 15, 0xFFFFFF),
	field_1051("OBFUSCATED", 'k', true),
	field_1067("BOLD", 'l', true),
	field_1055("STRIKETHROUGH", 'm', true),
	field_1073("UNDERLINE", 'n', true),
	field_1056("ITALIC", 'o', true),
	field_1070("RESET", 'r', -1, null);

	private final String field_1057;
	private final boolean field_1081;
	private final String field_1069;
	private final Integer field_1053;

	class_124(String name, char code, int colorIndex, Integer colorValue) { this(name, code, false, colorIndex, colorValue); }
	class_124(String name, char code, boolean modifier) { this(name, code, modifier, -1, null); }
	class_124(String name, char code, boolean modifier, int colorIndex, Integer colorValue) {
		this.field_1057 = name;
		this.field_1081 = modifier;
		this.field_1053 = colorValue;
		this.field_1069 = "\u00a7" + code;
	}

	public boolean method_543() { return !field_1081 && this != field_1070; }
	public Integer method_532() { return field_1053; }
	public String method_537() { return field_1057.toLowerCase(Locale.ROOT); }

	@Override
	public String toString() { return field_1069; }
}
