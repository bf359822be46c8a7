// Stand-in for Minecraft 1.20.1's PlayerInteractEntityC2SPacket (the attack kind only).
package net.minecraft;

public class class_2824 implements class_2596<class_2792> {
	private final int entityId;

	private class_2824(int entityId) {
		this.entityId = entityId;
	}

	/**
	 * playerSneaking is ignored here, unlike Minecraft, which stores it and also has interact
	 * kinds.
	 */
	public static class_2824 method_34206(class_1297 entity, boolean playerSneaking) {
		return new class_2824(entity.method_5628());
	}

	@Override
	public void method_11054(class_2792 listener) {
		listener.method_12005(this);
	}

	public class_1297 method_12248(class_3218 world) { return world.method_8469(entityId); }
}
