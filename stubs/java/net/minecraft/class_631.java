// Stand-in for Minecraft 1.20.1's ClientChunkManager: the client world's view of the loaded chunks.
package net.minecraft;

public class class_631 extends class_2802 {
	private final class_638 field_16525;

	public class_631(class_638 world) {
		this.field_16525 = world;
	}

	@Override
	public class_638 method_16399() {
		return field_16525;
	}
}
