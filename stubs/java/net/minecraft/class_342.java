// Stand-in for Minecraft 1.20.1's TextFieldWidget (the real host cannot be had here): a one-line editable text with cursor and selection.
package net.minecraft;

import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Predicate;

public class class_342 extends class_339 {
	private final class_327 field_2105;
	private String field_2092 = "";
	private int field_2108 = 32;
	private boolean field_2095 = true, field_2096 = true, field_2094 = true, field_17037;
	private int field_2103, field_2102, field_2101;
	private int field_2100 = 0xE0E0E0;
	private String field_2106;
	private Consumer<String> field_2088;
	private Predicate<String> field_2104 = Objects::nonNull;

	public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 text) {
		super(x, y, width, height, text);
		field_2105 = textRenderer;
	}

	public void method_1863(Consumer<String> changedListener) { field_2088 = changedListener; }
	public void method_1890(Predicate<String> textPredicate) { field_2104 = textPredicate; }
	public void method_1887(String suggestion) { field_2106 = suggestion; }
	public String method_1882() { return field_2092; }
	public boolean method_20315() { return field_22764 && method_25370() && field_2094; }

	private void method_1874(String newText) {
		if (field_2088 != null) field_2088.accept(newText);
	}

	public void method_1852(String text) {
		if (!field_2104.test(text)) return;
		field_2092 = text.length() > field_2108 ? text.substring(0, field_2108) : text;
		method_1872();
		method_1884(field_2102);
		method_1874(text);
	}

	public void method_1880(int maxLength) {
		field_2108 = maxLength;
		if (field_2092.length() > maxLength) {
			field_2092 = field_2092.substring(0, maxLength);
			method_1874(field_2092);
		}
	}

	public void method_1867(String text) {
		int i = Math.min(field_2102, field_2101), j = Math.max(field_2102, field_2101);
		int room = field_2108 - field_2092.length() - (i - j);
		StringBuilder valid = new StringBuilder();
		for (char c : text.toCharArray()) if (c != '\u00a7' && c >= ' ' && c != '\u007f') valid.append(c);
		String s = valid.length() > room ? valid.substring(0, Math.max(0, room)) : valid.toString();
		String next = new StringBuilder(field_2092).replace(i, j, s).toString();
		if (!field_2104.test(next)) return;
		field_2092 = next;
		method_1875(i + s.length());
		method_1884(field_2102);
		method_1874(field_2092);
	}

	private void method_1878(int offset) {
		if (field_2092.isEmpty()) return;
		if (field_2101 != field_2102) {
			method_1867("");
			return;
		}
		int i = Math.max(0, Math.min(field_2092.length(), field_2102 + offset));
		int a = Math.min(i, field_2102), b = Math.max(i, field_2102);
		if (a == b) return;
		String next = new StringBuilder(field_2092).delete(a, b).toString();
		if (!field_2104.test(next)) return;
		field_2092 = next;
		method_1883(a);
	}

	public void method_1883(int cursor) {
		method_1875(cursor);
		if (!field_17037) method_1884(field_2102);
		method_1874(field_2092);
	}

	public void method_1870() { method_1883(0); }
	public void method_1872() { method_1883(field_2092.length()); }
	public void method_1875(int cursor) { field_2102 = Math.max(0, Math.min(field_2092.length(), cursor)); }
	public void method_1884(int index) { field_2101 = Math.max(0, Math.min(field_2092.length(), index)); }

	@Override
	public void method_25365(boolean focused) {
		if (!field_2096 && !focused) return;
		super.method_25365(focused);
	}

	/** modifiers as GLFW gives them: 1 Shift, 2 Control, 4 Alt. */
	@Override
	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		if (!method_20315()) return false;
		boolean shift = (modifiers & 1) != 0, ctrl = (modifiers & 2) != 0;
		field_17037 = shift;
		if (keyCode == 65 && ctrl && !shift && (modifiers & 4) == 0) { // Ctrl+A
			method_1872();
			method_1884(0);
			return true;
		}
		switch (keyCode) {
			case 263: method_1883(field_2102 - 1); return true;
			case 262: method_1883(field_2102 + 1); return true;
			case 268: method_1870(); return true;
			case 269: method_1872(); return true;
			case 259: case 261:
				if (field_2094) {
					field_17037 = false;
					method_1878(keyCode == 259 ? -1 : 1);
					field_17037 = shift;
				}
				return true;
			default: return false;
		}
	}

	@Override
	public boolean method_25400(char chr, int modifiers) {
		if (!method_20315()) return false;
		if (chr == '\u00a7' || chr < ' ' || chr == '\u007f') return false;
		if (field_2094) method_1867(Character.toString(chr));
		return true;
	}

	@Override
	public void method_25348(double mouseX, double mouseY) {
		int i = (int) Math.floor(mouseX) - method_46426() - (field_2095 ? 4 : 0);
		String shown = field_2105.method_27523(field_2092.substring(field_2103), method_1859());
		method_1883(field_2105.method_27523(shown, i).length() + field_2103);
	}

	public int method_1859() { return field_2095 ? field_22758 - 8 : field_22758; }

	/** Records the border and box, the part of the text in view (scrolled to keep the cursor in it) and the suggestion after it. */
	@Override
	protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
		int x = method_46426(), y = method_46427();
		if (field_2095) {
			context.method_25294(x - 1, y - 1, x + field_22758 + 1, y + field_22759 + 1, method_25370() ? 0xFFFFFFFF : 0xFFA0A0A0);
			context.method_25294(x, y, x + field_22758, y + field_22759, 0xFF000000);
		}
		field_2103 = Math.min(field_2103, field_2092.length());
		if (field_2102 < field_2103) field_2103 = field_2102;
		while (field_2103 < field_2102 && field_2105.method_1727(field_2092.substring(field_2103, field_2102)) > method_1859()) field_2103++;
		String shown = field_2105.method_27523(field_2092.substring(field_2103), method_1859());
		int tx = field_2095 ? x + 4 : x, ty = field_2095 ? y + (field_22759 - 8) / 2 : y;
		int end = tx;
		if (!shown.isEmpty()) end = context.method_51433(field_2105, shown, tx, ty, field_2100, true);
		boolean noRoom = field_2102 < field_2092.length() || field_2092.length() >= field_2108;
		if (!noRoom && field_2106 != null && !field_2106.isEmpty()) context.method_51433(field_2105, field_2106, end - 1, ty, 0xFF808080, true);
	}
}
