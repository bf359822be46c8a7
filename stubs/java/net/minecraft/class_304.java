// Stand-in for Minecraft 1.20.1's KeyBinding (the real host cannot be had here): a static registry by name and by bound key.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_304 {
	private static final Map<String, class_304> field_1657 = new LinkedHashMap<>();
	private static final Map<class_3675.class_306, class_304> field_1658 = new HashMap<>();
	private final String field_1660;
	private class_3675.class_306 field_1655;
	private boolean field_1653;
	private int field_1661;

	/**
	 * category is ignored here, unlike Minecraft, which stores it and adds it to the key
	 * categories.
	 */
	public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
		field_1660 = translationKey;
		field_1655 = type.method_1447(code);
		field_1657.put(translationKey, this);
		field_1658.put(field_1655, this);
	}

	public static void method_1420(class_3675.class_306 key) {
		class_304 b = field_1658.get(key);
		if (b != null) b.field_1661++;
	}

	public static void method_1416(class_3675.class_306 key, boolean pressed) {
		class_304 b = field_1658.get(key);
		if (b != null) b.method_23481(pressed);
	}

	public static void method_1437() {
		for (class_304 b : field_1657.values()) { b.field_1661 = 0; b.method_23481(false); }
	}

	public static void method_1426() {
		field_1658.clear();
		for (class_304 b : field_1657.values()) field_1658.put(b.field_1655, b);
	}

	public boolean method_1434() { return field_1653; }

	public boolean method_1436() {
		if (field_1661 == 0) return false;
		field_1661--;
		return true;
	}

	public void method_23481(boolean pressed) { field_1653 = pressed; }
	public boolean method_1415() { return field_1655.equals(class_3675.field_16237); }
	public void method_1422(class_3675.class_306 key) { field_1655 = key; }
	public String method_1428() { return field_1655.method_1441(); }
	public class_2561 method_16007() { return field_1655.method_27445(); }
	public String method_1431() { return field_1660; }
}
