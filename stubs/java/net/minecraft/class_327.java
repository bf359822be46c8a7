// Stand-in for Minecraft 1.20.1's TextRenderer (the real host cannot be had here): a fixed 6 px per character font, 9 px high.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.main.Frame;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_327 {
	public final int field_2000 = 9;

	/** Host-only: the fixed-width font. */
	public class_327() {
	}

	/** Host-only: the characters of an OrderedText. */
	public static String string(class_5481 text) {
		StringBuilder b = new StringBuilder();
		text.accept((index, style, codePoint) -> {
			b.appendCodePoint(codePoint);
			return true;
		});
		return b.toString();
	}

	public int method_1727(String text) {
		return text == null ? 0 : text.codePointCount(0, text.length()) * 6;
	}

	public String method_27523(String text, int width) {
		int end = 0;
		while (end < text.length()) {
			int next = end + Character.charCount(text.codePointAt(end));
			if (method_1727(text.substring(0, next)) > width) break;
			end = next;
		}
		return text.substring(0, end);
	}

	/** Breaks at spaces (and at line breaks); a word wider than the width is cut where it no longer fits. */
	public List<class_5481> method_1728(class_5348 text, int width) {
		List<class_5481> out = new ArrayList<>();
		for (String para : text.getString().split("\n", -1)) {
			String line = "";
			for (String word : para.split(" ", -1)) {
				String joined = line.isEmpty() ? word : line + " " + word;
				if (method_1727(joined) <= width) { line = joined; continue; }
				if (!line.isEmpty()) out.add(class_5481.method_30747(line, class_2583.field_24360));
				line = word;
				while (method_1727(line) > width) {
					String head = method_27523(line, width);
					if (head.isEmpty()) head = line.substring(0, Character.charCount(line.codePointAt(0)));
					out.add(class_5481.method_30747(head, class_2583.field_24360));
					line = line.substring(head.length());
				}
			}
			out.add(class_5481.method_30747(line, class_2583.field_24360));
		}
		return out;
	}

	/** Records a label at the matrix's translation (3D text in the world); returns the end x as Minecraft does. */
	public int method_27521(String text, float x, float y, int color, boolean shadow, Matrix4f matrix, class_4597 vertexConsumers,
			class_6415 layerType, int backgroundColor, int light) {
		Vector3f at = matrix.getTranslation(new Vector3f());
		Frame.labels.add(new Frame.Label(text, at.x, at.y, at.z, color, layerType == class_6415.field_33994));
		return (int) (x + method_1727(text)) + (shadow ? 1 : 0);
	}

	public enum class_6415 {
		field_33994
	}
}
