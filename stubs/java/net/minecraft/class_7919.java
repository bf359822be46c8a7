// Stand-in for Minecraft 1.20.1's Tooltip (the real host cannot be had here).
package net.minecraft;

public class class_7919 {
	private class_7919() {}

	/** The stand-in draws no tooltips, so it keeps no text. */
	public static class_7919 method_47407(class_2561 content) { return new class_7919(); }
}
