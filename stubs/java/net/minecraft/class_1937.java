// Stand-in for Minecraft 1.20.1's World: chunk storage (shareable), entities, time, border and block access (the real host cannot be had here).
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;

public abstract class class_1937 implements class_4538, class_1924, AutoCloseable {
	private static final class_5321<class_2378<class_1937>> WORLD_REGISTRY = class_5321.method_29180(new class_2960("dimension"));
	public static final class_5321<class_1937> field_25179 = class_5321.method_29179(WORLD_REGISTRY, new class_2960("overworld"));
	public static final class_5321<class_1937> field_25180 = class_5321.method_29179(WORLD_REGISTRY, new class_2960("the_nether"));

	public final boolean field_9236;
	private class_5321<class_1937> field_25176;
	private final class_2784 field_9223 = new class_2784();
	private final class_8109 field_42476 = new class_8109();
	/** Host side: the chunks and non-player entities; two worlds (client and server) may share one. */
	public final Storage storage;
	/** Host side: the players in this world (each world keeps its own). */
	protected final List<class_1657> players = new ArrayList<>();
	/** Host side: non-player entities this world keeps to itself (not shared): a server's tracked ones, a client's copies of them. */
	protected final List<class_1297> own = new ArrayList<>();
	/** Host side: the world's game time, advanced by tickTime(). */
	protected long time;

	protected class_1937(class_5321<class_1937> registryKey, boolean isClient, Storage storage) {
		this.field_25176 = registryKey;
		this.field_9236 = isClient;
		this.storage = storage;
	}

	/** Host side: chunk storage and the non-player entities, shareable between a client and a server world. */
	public static class Storage {
		public final Map<Long, class_2818> chunks = new LinkedHashMap<>();
		public final List<class_1297> entities = new ArrayList<>();
		/** Fills a newly made chunk (world generation); null leaves it empty. */
		public Consumer<class_2818> generator;
	}

	public class_5321<class_1937> method_27983() { return field_25176; }
	/** Host side: a dimension change in place (the world takes that dimension's key, its blocks stay). */
	public void setDimension(class_5321<class_1937> key) { field_25176 = key; }
	public long method_8510() { return time; }
	public void tickTime() { time++; }
	public void setTime(long time) { this.time = time; }
	public class_8109 method_48963() { return field_42476; }

	@Override
	public class_2784 method_8621() { return field_9223; }

	@Override
	public int method_31605() { return 384; }

	@Override
	public int method_31607() { return -64; }

	// ---- chunks and blocks ----

	/** Host side: the chunk if it exists, else null (nothing is created). */
	public class_2818 loadedChunk(int x, int z) {
		synchronized (storage) {
			return storage.chunks.get(class_1923.method_8331(x, z));
		}
	}

	/** The chunk at chunk x, z; made (and generated) on demand. */
	@Override
	public class_2818 method_8392(int x, int z) {
		synchronized (storage) {
			class_2818 chunk = storage.chunks.get(class_1923.method_8331(x, z));
			if (chunk == null) {
				chunk = new class_2818(this, new class_1923(x, z));
				storage.chunks.put(class_1923.method_8331(x, z), chunk);
				if (storage.generator != null) storage.generator.accept(chunk);
			}
			return chunk;
		}
	}

	public class_2818 method_8500(class_2338 pos) { return method_8392(pos.method_10263() >> 4, pos.method_10260() >> 4); }

	/** Air where nothing is loaded or out of the height range. */
	@Override
	public class_2680 method_8320(class_2338 pos) {
		if (method_31606(pos)) return class_2246.field_10124.method_9564();
		class_2818 chunk = loadedChunk(pos.method_10263() >> 4, pos.method_10260() >> 4);
		return chunk == null ? class_2246.field_10124.method_9564() : chunk.method_8320(pos);
	}

	@Override
	public class_3610 method_8316(class_2338 pos) { return method_8320(pos).method_26227(); }

	@Override
	public class_2586 method_8321(class_2338 pos) {
		if (method_31606(pos)) return null;
		class_2818 chunk = loadedChunk(pos.method_10263() >> 4, pos.method_10260() >> 4);
		return chunk == null ? null : chunk.method_8321(pos);
	}

	/** Sets the block (making its chunk when needed); false when out of range or unchanged. */
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		if (method_31606(pos)) return false;
		class_2680 old = method_8500(pos).method_12010(pos, state, (flags & 64) != 0);
		if (old == null) return false;
		method_8413(pos, old, state, flags);
		return true;
	}

	/** Called after a block changed (client and server worlds hook rendering or syncing here). */
	public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {}

	public boolean method_8650(class_2338 pos, boolean move) {
		return method_8652(pos, method_8316(pos).method_15759(), 3 | (move ? 64 : 0));
	}

	@Override
	public int method_8624(class_2902.class_2903 heightmap, int x, int z) {
		if (x < -30000000 || z < -30000000 || x >= 30000000 || z >= 30000000) return method_8615() + 1;
		class_2818 chunk = loadedChunk(x >> 4, z >> 4);
		return chunk == null ? method_31607() : chunk.method_12005(heightmap, x & 15, z & 15) + 1;
	}

	// ---- entities ----

	/** Adds the entity (players to this world's players, others to the shared entities). */
	public boolean method_8649(class_1297 entity) {
		synchronized (storage) {
			if (entity instanceof class_1657 p) {
				if (!players.contains(p)) players.add(p);
			} else if (!storage.entities.contains(entity)) {
				storage.entities.add(entity);
			}
		}
		return true;
	}

	/** Host side: drops a removed entity from the lists. */
	void unlist(class_1297 entity) {
		synchronized (storage) {
			if (entity instanceof class_1657 p) players.remove(p);
			else if (!own.remove(entity)) storage.entities.remove(entity);
		}
	}

	/** Host side: this world's players, the (shared) other entities and its own ones, in a new list. */
	public List<class_1297> allEntities() {
		synchronized (storage) {
			List<class_1297> out = new ArrayList<>(players);
			out.addAll(storage.entities);
			out.addAll(own);
			return out;
		}
	}

	public class_1297 method_8469(int id) {
		for (class_1297 e : allEntities()) if (e.method_5628() == id && !e.method_31481()) return e;
		return null;
	}

	@Override
	public List<? extends class_1657> method_18456() {
		synchronized (storage) {
			return new ArrayList<>(players);
		}
	}

	@Override
	public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
		List<class_1297> out = new ArrayList<>();
		for (class_1297 e : allEntities()) {
			if (e == except || e.method_31481()) continue;
			if (e.method_5829().method_994(box) && (predicate == null || predicate.test(e))) out.add(e);
		}
		return out;
	}

	public void method_18472(Consumer<class_1297> tickConsumer, class_1297 entity) { tickConsumer.accept(entity); }

	/** Host side: ticks every non-player entity once (a server or client world calls it each tick). */
	public void tickEntities() {
		List<class_1297> list;
		synchronized (storage) {
			list = new ArrayList<>(storage.entities);
			list.addAll(own);
		}
		for (class_1297 e : list) if (!e.method_31481()) method_18472(class_1297::method_5773, e);
	}

	@Override
	public void close() {}
}
