// Stand-in for Minecraft 1.20.1's Language: English names made from translation keys (the real host cannot be had here).
package net.minecraft;

import java.util.Locale;

public class class_2477 {
	private static class_2477 field_11486 = new class_2477();

	public static class_2477 method_10517() { return field_11486; }

	/** block./item./entity. keys name their last part in words ("block.minecraft.deepslate_iron_ore" -> "Deepslate Iron Ore"). */
	public String method_4679(String key, String fallback) {
		if (!method_4678(key)) return fallback;
		String last = key.substring(key.lastIndexOf('.') + 1);
		StringBuilder sb = new StringBuilder();
		for (String w : last.split("_")) {
			if (w.isEmpty()) continue;
			if (sb.length() > 0) sb.append(' ');
			sb.append(w.substring(0, 1).toUpperCase(Locale.ROOT)).append(w.substring(1));
		}
		return sb.toString();
	}

	public String method_48307(String key) { return method_4679(key, key); }

	public boolean method_4678(String key) {
		return key.startsWith("block.") || key.startsWith("item.") || key.startsWith("entity.");
	}
}
