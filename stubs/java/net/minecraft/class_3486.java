// Stand-in for Minecraft 1.20.1's FluidTags (the real host cannot be had here).
package net.minecraft;

public final class class_3486 {
	public static final class_6862<class_3611> field_15517 = method_15095("water");
	public static final class_6862<class_3611> field_15518 = method_15095("lava");

	private static class_6862<class_3611> method_15095(String id) {
		return class_6862.method_40092(class_7923.field_41173.method_30517(), new class_2960(id));
	}
}
