// Stand-in for Minecraft 1.20.1's WorldRenderer (the real host cannot be had here): keeps each chunk's built faces, rebuilds marked or newly seen chunks, draws faces and entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.client.main.Frame;

import org.joml.Matrix4f;

public class class_761 {
	private final class_310 field_4088;
	private final Map<Long, List<Frame.Face>> builtChunks = new HashMap<>();
	private class_638 field_4085;

	public class_761(class_310 client) {
		field_4088 = client;
	}

	public void method_3244(class_638 world) {
		field_4085 = world;
		builtChunks.clear();
	}

	/** Every chunk is built again when next in view. */
	public void method_3279() {
		builtChunks.clear();
	}

	/** A block changed: the chunks holding it and its neighbours are built again. */
	public void method_8570(class_1922 world, class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
		for (int dx = -1; dx <= 1; dx += 2)
			for (int dz = -1; dz <= 1; dz += 2)
				builtChunks.remove(key((pos.method_10263() + dx) >> 4, (pos.method_10260() + dz) >> 4));
	}

	private static long key(int x, int z) { return (x & 0xFFFFFFFFL) | (z & 0xFFFFFFFFL) << 32; }

	/** The matrices hold no view rotation here: what the world pass draws stays in camera-relative world coordinates. */
	public void method_22710(class_4587 matrices, float tickDelta, long limitTime, boolean renderBlockOutline, class_4184 camera,
			class_757 gameRenderer, class_765 lightmapTextureManager, Matrix4f projectionMatrix) {
		class_638 world = field_4088.field_1687;
		if (world != field_4085) method_3244(world);
		class_243 cam = camera.method_19326();
		int r = field_4088.field_1690.method_38521(), ccx = (int) Math.floor(cam.field_1352) >> 4, ccz = (int) Math.floor(cam.field_1350) >> 4;
		builtChunks.keySet().removeIf(k -> Math.abs((int) (long) k - ccx) > r || Math.abs((int) (k >> 32) - ccz) > r);
		for (int cx = ccx - r; cx <= ccx + r; cx++) {
			for (int cz = ccz - r; cz <= ccz + r; cz++) {
				class_2818 chunk = world.method_2935().method_21730(cx, cz);
				long k = key(cx, cz);
				if (chunk == null) { builtChunks.remove(k); continue; }
				List<Frame.Face> faces = builtChunks.get(k);
				if (faces == null) builtChunks.put(k, faces = build(world, chunk, cx, cz));
				Frame.faces.addAll(faces);
			}
		}
		class_4597.class_4598 consumers = field_4088.method_22940().method_23000();
		class_898 dispatcher = field_4088.method_1561();
		class_1297 focused = camera.method_19331();
		for (class_1297 e : world.method_18112()) {
			if (e == focused && !camera.method_19333() || e instanceof class_746 && focused != e) continue;
			class_243 p = e.method_30950(tickDelta);
			dispatcher.method_3954(e, p.field_1352 - cam.field_1352, p.field_1351 - cam.field_1351, p.field_1350 - cam.field_1350,
				e.method_5705(tickDelta), tickDelta, matrices, consumers, 0xF000F0);
		}
		WorldRenderEvents.LAST.invoker().onLast(new WorldRenderContext(this, matrices, tickDelta, camera, gameRenderer, world, consumers));
	}

	/** Runs each non-air block of the chunk through BlockRenderManager.renderBlock with culling on. */
	private List<Frame.Face> build(class_638 world, class_2818 chunk, int cx, int cz) {
		class_2826[] sections = chunk.method_12006();
		int bottom = world.method_32891();
		class_4587 matrices = new class_4587();
		class_287 buffer = new class_287(256);
		class_776 blockRenderManager = field_4088.method_1541();
		for (int i = 0; i < sections.length; i++) {
			class_2826 s = sections[i];
			if (s == null || s.method_38292()) continue;
			int by = (bottom + i) << 4;
			for (int y = 0; y < 16; y++)
				for (int z = 0; z < 16; z++)
					for (int x = 0; x < 16; x++) {
						class_2680 state = s.method_12254(x, y, z);
						if (state.method_26215()) continue;
						blockRenderManager.method_3355(state, new class_2338((cx << 4) + x, by + y, (cz << 4) + z), world, matrices, buffer, true, null);
					}
		}
		return new ArrayList<>(blockRenderManager.takeBuilt());
	}
}
