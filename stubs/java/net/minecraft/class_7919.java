// Stand-in for Minecraft 1.20.1's Tooltip (the real host cannot be had here).
package net.minecraft;

public class class_7919 {
	private final class_2561 field_41102;
	private final class_2561 field_41104;

	private class_7919(class_2561 content, class_2561 narration) {
		field_41102 = content;
		field_41104 = narration;
	}

	public static class_7919 method_47407(class_2561 content) { return new class_7919(content, content); }

	/** Host-only: the tooltip's text. */
	public class_2561 content() { return field_41102; }
}
