// Stand-in for Minecraft 1.20.1's SpriteContents (the real host cannot be had here): one texture's id and image.
package net.minecraft;

public class class_7764 {
	private final class_2960 field_40536;
	private final class_1011 field_40539;

	/** Host-only shape of the constructor (Minecraft's also takes the sprite dimensions and metadata): the size is the image's. */
	public class_7764(class_2960 id, class_1011 image) {
		field_40536 = id;
		field_40539 = image;
	}

	public class_2960 method_45816() { return field_40536; }
}
