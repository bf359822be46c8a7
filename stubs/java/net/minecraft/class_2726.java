// Stand-in for Minecraft 1.20.1's EntitySetHeadYawS2CPacket.
package net.minecraft;

public class class_2726 implements class_2596<class_2602> {
	private final int entity;
	private final byte headYaw;

	public class_2726(class_1297 entity, byte headYaw) {
		this.entity = entity.method_5628();
		this.headYaw = headYaw;
	}

	@Override
	public void method_11054(class_2602 listener) {
		listener.method_11139(this);
	}

	public class_1297 method_11786(class_1937 world) { return world.method_8469(entity); }
	public byte method_11787() { return headYaw; }
}
