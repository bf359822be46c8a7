// Stand-in for Minecraft 1.20.1's Keyboard (the real host cannot be had here): routes key and character events to the screen or the key bindings.
package net.minecraft;

public class class_309 {
	private final class_310 field_1678;

	public class_309(class_310 client) {
		field_1678 = client;
	}

	/** action: 1 press, 0 release, 2 repeat (GLFW). */
	public void method_1466(long window, int key, int scancode, int action, int modifiers) {
		class_437 screen = field_1678.field_1755;
		if (screen != null) {
			boolean handled = action == 0 ? screen.method_16803(key, scancode, modifiers) : screen.method_25404(key, scancode, modifiers);
			if (handled) return;
		}
		if (field_1678.field_1755 != null) return;
		class_3675.class_306 k = class_3675.method_15985(key, scancode);
		if (action == 0) {
			class_304.method_1416(k, false);
			return;
		}
		if (action == 1 && key == 290) field_1678.field_1690.field_1842 = !field_1678.field_1690.field_1842; // F1
		class_304.method_1416(k, true);
		class_304.method_1420(k);
	}

	public void method_1457(long window, int codePoint, int modifiers) {
		class_437 screen = field_1678.field_1755;
		if (screen == null) return;
		for (char c : Character.toChars(codePoint)) screen.method_25400(c, modifiers);
	}
}
