// Stand-in for Minecraft 1.20.1's Fluid (the real host cannot be had here).
package net.minecraft;

public class class_3611 {
	private final class_3610 field_15904;

	public class_3611() { this.field_15904 = new class_3610(this); }

	public final class_3610 method_15785() { return field_15904; }
	public boolean method_15780(class_3611 fluid) { return fluid == this; }
	public boolean method_15791(class_6862<class_3611> tag) { return tag.contains(this); }
	/** Host side: 8 for a still fluid, 0 for none (the stand-in keeps one level per fluid). */
	protected int level() { return 0; }
	protected class_2680 toBlockState() { return class_2246.field_10124.method_9564(); }
}
