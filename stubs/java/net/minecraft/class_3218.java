// Stand-in for Minecraft 1.20.1's ServerWorld: a small flat overworld (bedrock, stone with some ores, dirt, grass).
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
	public static final int RADIUS = 4;
	private static final int GRASS_Y = -60;
	private final Map<class_1297, class_3231> trackers = new LinkedHashMap<>();

	public class_3218(MinecraftServer server) {
		super(field_25179, false, new Storage());
		storage.generator = this::generate;
		for (int x = -RADIUS; x < RADIUS; x++) for (int z = -RADIUS; z < RADIUS; z++) method_8392(x, z);
	}

	private void generate(class_2818 chunk) {
		int cx = chunk.method_12004().field_9181 << 4, cz = chunk.method_12004().field_9180 << 4;
		for (int x = cx; x < cx + 16; x++) {
			for (int z = cz; z < cz + 16; z++) {
				chunk.method_12010(new class_2338(x, -64, z), class_2246.field_9987.method_9564(), false);
				for (int y = -63; y < GRASS_Y - 2; y++) chunk.method_12010(new class_2338(x, y, z), stone(x, y, z).method_9564(), false);
				chunk.method_12010(new class_2338(x, GRASS_Y - 2, z), class_2246.field_10566.method_9564(), false);
				chunk.method_12010(new class_2338(x, GRASS_Y - 1, z), class_2246.field_10566.method_9564(), false);
				chunk.method_12010(new class_2338(x, GRASS_Y, z), class_2246.field_10219.method_9564(), false);
			}
		}
	}

	private static class_2248 stone(int x, int y, int z) {
		int h = (x * 73856093 ^ y * 19349663 ^ z * 83492791) & 1023;
		if (h < 12) return class_2246.field_10418;
		if (h < 18) return class_2246.field_10212;
		if (h < 20) return class_2246.field_10442;
		return class_2246.field_10340;
	}

	/** Host side: where a joining player appears, standing on the grass at 0, 0. */
	public class_2338 spawnPos() {
		return new class_2338(0, GRASS_Y, 0);
	}

	public void method_18765(BooleanSupplier shouldKeepTicking) {
		tickTime();
		tickEntities();
		for (class_1657 p : List.copyOf(players)) p.method_5773();
		for (Iterator<Map.Entry<class_1297, class_3231>> it = trackers.entrySet().iterator(); it.hasNext(); ) {
			Map.Entry<class_1297, class_3231> t = it.next();
			if (!t.getKey().method_31481()) t.getValue().method_18756();
			else {
				for (class_3222 p : connected()) t.getValue().method_14302(p);
				it.remove();
			}
		}
	}

	/** Host side: keeps the entity to this world, not shared with the client world, and tracks it as a real server
	 *  does: each connected client gets a copy of its own through a spawn packet, then its moves through packets. */
	public void track(class_1297 entity) {
		synchronized (storage) {
			own.add(entity);
		}
		class_3231 tracker = new class_3231(this, entity, 1, false, p -> { for (class_3222 sp : connected()) sp.field_13987.method_14364(p); });
		trackers.put(entity, tracker);
		for (class_3222 p : connected()) tracker.method_18760(p);
	}

	private List<class_3222> connected() {
		return method_18456().stream().filter(p -> p instanceof class_3222 sp && sp.field_13987 != null).map(p -> (class_3222) p).toList();
	}

	public void method_18771(class_3222 player) {
		method_8649(player);
	}

	public void removePlayer(class_3222 player) {
		players.remove(player);
	}

	/** Block changes reach the client's renderer, as a block update packet would. */
	@Override
	public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
		class_310 mc = class_310.method_1551();
		if (mc != null && mc.field_1687 != null) mc.field_1769.method_8570(mc.field_1687, pos, oldState, newState, flags);
	}
}
