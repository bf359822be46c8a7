// Stand-in for Minecraft 1.20.1's BlockRenderManager (the real host cannot be had here): keeps the faces of a block that culling lets through.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.main.Frame;

public class class_776 {
	private final List<Frame.Face> built = new ArrayList<>();

	public void method_3355(class_2680 state, class_2338 pos, class_1920 world, class_4587 matrices, class_4588 vertexConsumer,
			boolean cull, class_5819 random) {
		for (class_2350 side : class_2350.values())
			if (!cull || class_2248.method_9607(state, world, pos, side, new class_2338(pos.method_35851(side)))) built.add(new Frame.Face(pos, side));
	}

	/** Host-only: the faces kept since the last call. */
	public List<Frame.Face> takeBuilt() {
		List<Frame.Face> out = List.copyOf(built);
		built.clear();
		return out;
	}
}
