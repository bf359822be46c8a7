// Stand-in for Minecraft 1.20.1's DrawContext (the real host cannot be had here): records fills and texts, placed by its matrices and clipped by its scissor.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.client.main.Frame;

import org.joml.Vector4f;

public class class_332 {
	private final class_310 field_44656;
	private final class_4587 field_44657 = new class_4587();
	private final Deque<int[]> field_44659 = new ArrayDeque<>();

	/**
	 * The vertex consumers are ignored in this stub, unlike Minecraft, which draws through them.
	 */
	public class_332(class_310 client, class_4597.class_4598 vertexConsumers) {
		field_44656 = client;
	}

	public int method_51421() { return field_44656.method_22683().method_4486(); }
	public int method_51443() { return field_44656.method_22683().method_4502(); }
	public class_4587 method_51448() { return field_44657; }

	private int[] at(float x, float y) {
		Vector4f v = field_44657.method_23760().method_23761().transform(new Vector4f(x, y, 0, 1));
		return new int[] {Math.round(v.x), Math.round(v.y)};
	}

	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		int[] a = at(x1, y1), b = at(x2, y2);
		int l = Math.min(a[0], b[0]), t = Math.min(a[1], b[1]), r = Math.max(a[0], b[0]), d = Math.max(a[1], b[1]);
		int[] s = field_44659.peekLast();
		if (s != null) { l = Math.max(l, s[0]); t = Math.max(t, s[1]); r = Math.min(r, s[2]); d = Math.min(d, s[3]); }
		if (l < r && t < d) Frame.fills.add(new Frame.Fill(l, t, r, d, color));
	}

	public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
		if (text == null) return 0;
		int[] p = at(x, y);
		int[] s = field_44659.peekLast();
		int w = textRenderer.method_1727(text);
		// Text is kept whole when any part of its box overlaps the scissor area, unlike Minecraft,
		// whose scissor cuts off the pixels that fall outside it.
		if (s == null || (p[0] < s[2] && p[0] + w > s[0] && p[1] < s[3] && p[1] + textRenderer.field_2000 > s[1]))
			Frame.texts.add(new Frame.Text(text, p[0], p[1], color));
		return x + w + (shadow ? 1 : 0);
	}

	public int method_51430(class_327 textRenderer, class_5481 text, int x, int y, int color, boolean shadow) {
		return method_51433(textRenderer, class_327.string(text), x, y, color, shadow);
	}

	public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
		return method_51433(textRenderer, text.getString(), x, y, color, shadow);
	}

	public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) {
		method_51433(textRenderer, text, centerX - textRenderer.method_1727(text) / 2, y, color, true);
	}

	public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
		method_25300(textRenderer, text.getString(), centerX, y, color);
	}

	/** As Minecraft's scissor stack: each new area is cut to the one below it. */
	public void method_44379(int x1, int y1, int x2, int y2) {
		int[] a = at(x1, y1), b = at(x2, y2);
		int[] r = {a[0], a[1], b[0], b[1]}, s = field_44659.peekLast();
		if (s != null) r = new int[] {Math.max(r[0], s[0]), Math.max(r[1], s[1]), Math.min(r[2], s[2]), Math.min(r[3], s[3])};
		field_44659.addLast(r);
	}

	public void method_44380() {
		if (field_44659.pollLast() == null) throw new IllegalStateException("Scissor stack underflow");
	}
}
