// Stand-in for Minecraft 1.20.1's SpriteContents (the real host cannot be had here): one texture's id and image.
package net.minecraft;

public class class_7764 {
	private final class_2960 field_40536;
	private final int field_40537, field_40538;
	private final class_1011 field_40539;

	/** Host-only shape of the constructor (Minecraft's also takes the sprite dimensions and metadata): the size is the image's. */
	public class_7764(class_2960 id, class_1011 image) {
		field_40536 = id;
		field_40537 = image.method_4307();
		field_40538 = image.method_4323();
		field_40539 = image;
	}

	public class_2960 method_45816() { return field_40536; }
	public int method_45807() { return field_40537; }
	public int method_45815() { return field_40538; }
}
