// Stand-in for Minecraft 1.20.1's TextFieldWidget (the real host cannot be had here): a one-line editable text with a cursor (no selection).
package net.minecraft;

import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Predicate;

public class class_342 extends class_339 {
	private final class_327 field_2105;
	private String field_2092 = "";
	private int field_2108 = 32;
	private int field_2103, field_2102;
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

	/** Takes the text if the predicate allows it (cut to the max length), cursor at the end, then tells the listener. */
	private boolean set(String text, int cursor) {
		if (!field_2104.test(text)) return false;
		field_2092 = text.length() > field_2108 ? text.substring(0, field_2108) : text;
		method_1883(cursor);
		return true;
	}

	public void method_1852(String text) { set(text, text.length()); }

	public void method_1880(int maxLength) {
		field_2108 = maxLength;
		if (field_2092.length() > maxLength) set(field_2092, field_2102);
	}

	/** Inserts at the cursor what fits of the valid characters. */
	public void method_1867(String text) {
		StringBuilder valid = new StringBuilder();
		for (char c : text.toCharArray()) if (c != '\u00a7' && c >= ' ' && c != '\u007f') valid.append(c);
		String s = valid.substring(0, Math.max(0, Math.min(valid.length(), field_2108 - field_2092.length())));
		set(new StringBuilder(field_2092).insert(field_2102, s).toString(), field_2102 + s.length());
	}

	public void method_1883(int cursor) {
		field_2102 = Math.max(0, Math.min(field_2092.length(), cursor));
		if (field_2088 != null) field_2088.accept(field_2092);
	}

	@Override
	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		if (!field_22764 || !method_25370()) return false;
		int c = field_2102;
		switch (keyCode) {
			case 263 -> method_1883(c - 1);
			case 262 -> method_1883(c + 1);
			case 268 -> method_1883(0);
			case 269 -> method_1883(field_2092.length());
			case 259 -> { if (c > 0) set(new StringBuilder(field_2092).deleteCharAt(c - 1).toString(), c - 1); }
			case 261 -> { if (c < field_2092.length()) set(new StringBuilder(field_2092).deleteCharAt(c).toString(), c); }
			default -> { return false; }
		}
		return true;
	}

	@Override
	public boolean method_25400(char chr, int modifiers) {
		if (!field_22764 || !method_25370() || chr == '\u00a7' || chr < ' ' || chr == '\u007f') return false;
		method_1867(Character.toString(chr));
		return true;
	}

	public int method_1859() { return field_22758 - 8; }

	/** Records the border and box, the part of the text in view (scrolled to keep the cursor in it) and the suggestion after it. */
	@Override
	protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
		int x = method_46426(), y = method_46427();
		context.method_25294(x - 1, y - 1, x + field_22758 + 1, y + field_22759 + 1, method_25370() ? 0xFFFFFFFF : 0xFFA0A0A0);
		context.method_25294(x, y, x + field_22758, y + field_22759, 0xFF000000);
		field_2103 = Math.min(field_2103, field_2102);
		while (field_2103 < field_2102 && field_2105.method_1727(field_2092.substring(field_2103, field_2102)) > method_1859()) field_2103++;
		String shown = field_2105.method_27523(field_2092.substring(field_2103), method_1859());
		int tx = x + 4, ty = y + (field_22759 - 8) / 2;
		int end = shown.isEmpty() ? tx : context.method_51433(field_2105, shown, tx, ty, 0xE0E0E0, true);
		if (field_2102 == field_2092.length() && field_2092.length() < field_2108 && field_2106 != null && !field_2106.isEmpty()) context.method_51433(field_2105, field_2106, end - 1, ty, 0xFF808080, true);
	}
}
