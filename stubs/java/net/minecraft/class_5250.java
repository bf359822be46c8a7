// Stand-in for Minecraft 1.20.1's MutableText: a string with a style and siblings (the real host cannot be had here).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
	/**
	 * Holds a plain string, where Minecraft's MutableText holds a TextContent such as literal or
	 * translatable content.
	 */
	private final String content;
	private final List<class_2561> field_39006 = new ArrayList<>();
	private class_2583 field_39007 = class_2583.field_24360;

	class_5250(String content) { this.content = content; }

	@Override
	public String ownString() { return content; }

	@Override
	public class_2583 method_10866() { return field_39007; }

	@Override
	public List<class_2561> method_10855() { return field_39006; }

	public class_5250 method_10862(class_2583 style) {
		this.field_39007 = style;
		return this;
	}

	public class_5250 method_10852(class_2561 text) {
		field_39006.add(text);
		return this;
	}

	public class_5250 method_27692(class_124 f) { return method_10862(field_39007.method_27706(f)); }

	@Override
	public boolean equals(Object o) {
		return this == o || o instanceof class_5250 t && content.equals(t.content) && field_39007.equals(t.field_39007) && field_39006.equals(t.field_39006);
	}

	@Override
	public int hashCode() { return java.util.Objects.hash(content, field_39007, field_39006); }
}
