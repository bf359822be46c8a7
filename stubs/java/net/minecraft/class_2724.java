// Stand-in for Minecraft 1.20.1's PlayerRespawnS2CPacket: the player goes to another world (only the dimension is carried).
package net.minecraft;

public class class_2724 implements class_2596<class_2602> {
	private final class_5321<class_1937> field_12431;

	public class_2724(class_5321<class_1937> dimension) {
		this.field_12431 = dimension;
	}

	@Override
	public void method_11054(class_2602 listener) {
		listener.method_11117(this);
	}

	public class_5321<class_1937> method_11779() { return field_12431; }
}
