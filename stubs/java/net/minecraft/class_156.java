// Stand-in for Minecraft 1.20.1's Util (the real host cannot be had here).
package net.minecraft;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class class_156 {
	public static long method_658() { return System.nanoTime() / 1000000L; }

	public static class_156.class_158 method_668() {
		String os = System.getProperty("os.name").toLowerCase(Locale.ROOT);
		if (os.contains("win")) return class_158.field_1135;
		if (os.contains("mac")) return class_158.field_1137;
		if (os.contains("solaris") || os.contains("sunos")) return class_158.field_1134;
		if (os.contains("linux") || os.contains("unix")) return class_158.field_1133;
		return class_158.field_1136;
	}

	public enum class_158 {
		field_1133,
		field_1134,
		field_1135,
		field_1137,
		field_1136;

		/** Host side: every URL the game was asked to open, in order (no browser is launched). */
		public static final List<String> opened = Collections.synchronizedList(new ArrayList<>());

		public void method_673(URI uri) { opened.add(uri.toString()); }
		public void method_670(String uri) {
			try {
				opened.add(new URI(uri).toString());
			} catch (java.net.URISyntaxException e) {
				System.err.println("Couldn't open uri '" + uri + "'");
			}
		}
	}
}
