// Stand-in for Minecraft 1.20.1's InGameOverlayRenderer (the real host cannot be had here): records the in-wall overlay's block state.
package net.minecraft;

import net.minecraft.client.main.Frame;

public class class_4603 {
	public static void method_23067(class_310 client, class_4587 matrices) {
		class_1657 player = client.field_1724;
		if (player.field_5960 || player.method_7325()) return;
		Frame.inWall = method_24225(player);
	}

	/** The first solid block state among eight points around the player's eyes, as Minecraft samples them. */
	private static class_2680 method_24225(class_1657 player) {
		class_1922 world = class_310.method_1551().field_1687;
		double eyeY = player.method_33571().field_1351, w = player.method_17681() * 0.8;
		for (int i = 0; i < 8; i++) {
			class_2338 pos = class_2338.method_49637(player.method_23317() + ((i & 1) - 0.5) * w, eyeY + ((i >> 1 & 1) - 0.5) * 0.1,
				player.method_23321() + ((i >> 2 & 1) - 0.5) * w);
			class_2680 state = world.method_8320(pos);
			if (!state.method_26215() && !state.method_26220(world, pos).method_1110()) return state;
		}
		return null;
	}
}
