package com.belberex.gromtools.client;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2684;
import net.minecraft.class_2777;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_640;

/**
 * Fake-lag: holds back incoming movement packets of nearby living entities so
 * they stay frozen where they were on this client, and replays the held packets
 * once the entity's tracked position leaves the release range.
 *
 * Each held entity's real position is tracked from the held packets (absolute
 * position packets and relative move deltas). Everything is flushed on toggle
 * off; a world change drops the held state.
 */
public final class Fakelag {
	private Fakelag() {}

	public static boolean on;
	private static final double HYSTERESIS = 0.8; // only start holding a bit inside the release range

	/** How many movement packets are currently held. */
	public static int held() {
		int n = 0;
		for (State s : FROZEN.values()) n += s.queue.size();
		return n;
	}

	private static final class State {
		final ArrayDeque<class_2596<class_2602>> queue = new ArrayDeque<>();
		final class_1297 entity;
		class_243 real; // latest position reported by the server, tracked from the held packets
		State(class_1297 entity, class_243 real) { this.entity = entity; this.real = real; }
	}

	private static final Map<Integer, State> FROZEN = new HashMap<>();
	private static boolean releasing;
	private static Object lastWorld;

	/** Turns fake-lag on/off. Releases held packets on the way out. */
	public static void set(boolean v) { on = v; if (!v) flushAll(); }

	/**
	 * Returns true when the packet is held back (and must not be handled now).
	 * Only packets of close freezable entities are ever held.
	 */
	public static boolean hold(class_2596<class_2602> packet, class_1297 e) {
		if (releasing || e == null) return false;
		class_310 mc = class_310.method_1551();
		int id = e.method_5628();
		State st = FROZEN.get(id);
		if (st != null && st.entity != e) { FROZEN.remove(id); st = null; } // id reused by another entity
		if (st == null) {
			if (!on || ToolsConfig.suspended || !freezable(mc, e)) return false;
			class_243 real = advance(e.method_19538(), packet);
			if (dist(mc, e, real) > releaseRange(mc) - HYSTERESIS) return false; // too far away to start holding
			st = new State(e, e.method_19538());
			FROZEN.put(id, st);
			lastWorld = mc.field_1687;
		}
		st.real = advance(st.real, packet);
		if (dist(mc, e, st.real) > releaseRange(mc)) { release(id, st); return false; } // left the range -> deliver it all now
		st.queue.addLast(packet);
		return true; // held; replayed in order on release
	}

	/** Releases entities that are no longer freezable or left the range; drops removed ones and clears on world change. */
	public static void tick(class_310 mc) {
		if (FROZEN.isEmpty()) return;
		if (!on || mc.field_1687 == null || mc.field_1724 == null) { flushAll(); return; }
		if (mc.field_1687 != lastWorld) { lastWorld = mc.field_1687; FROZEN.clear(); return; }
		double limit = releaseRange(mc);
		Iterator<Map.Entry<Integer, State>> it = FROZEN.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<Integer, State> en = it.next();
			State st = en.getValue();
			class_1297 e = mc.field_1687.method_8469(en.getKey());
			if (e == null || e != st.entity || e.method_31481()) { it.remove(); continue; }
			if (!freezable(mc, e) || dist(mc, e, st.real) > limit) { it.remove(); apply(st); }
		}
	}

	public static void clear() { FROZEN.clear(); lastWorld = null; on = false; }

	private static boolean freezable(class_310 mc, class_1297 e) {
		return e instanceof class_1309 && mc.field_1724 != null && e != mc.field_1724 && !e.method_5794(mc.field_1724);
	}
	// Applies an absolute position packet or a relative move delta to the tracked position.
	private static class_243 advance(class_243 pos, class_2596<class_2602> p) {
		if (p instanceof class_2777 t) return new class_243(t.method_11917(), t.method_11919(), t.method_11918());
		if (p instanceof class_2684 m && m.method_22826()) return pos.method_1031(m.method_36150() / 4096.0, m.method_36151() / 4096.0, m.method_36152() / 4096.0);
		return pos;
	}
	private static double dist(class_310 mc, class_1297 e, class_243 real) {
		return Math.sqrt(e.method_5829().method_997(real.method_1020(e.method_19538())).method_49271(mc.field_1724.method_33571()));
	}
	// Reach minus a ping-dependent margin, but never below 3 blocks.
	private static double releaseRange(class_310 mc) {
		double reach = ToolsConfig.longReach() ? ToolsConfig.reachDist : 6.0;
		double margin = 0.7 + 0.3 * Math.min(300, ping(mc)) / 50.0;
		return Math.max(3.0, reach - margin);
	}
	private static int ping(class_310 mc) {
		class_634 h = mc.method_1562();
		class_640 me = h != null && mc.field_1724 != null ? h.method_2871(mc.field_1724.method_5667()) : null;
		return me == null ? 0 : Math.max(0, me.method_2959());
	}

	private static void release(int id, State st) { FROZEN.remove(id); apply(st); }
	private static void flushAll() { if (FROZEN.isEmpty()) return; var copy = new HashMap<>(FROZEN); FROZEN.clear(); for (State st : copy.values()) apply(st); }
	private static void apply(State st) {
		class_634 h = class_310.method_1551().method_1562();
		if (h == null) return;
		boolean was = releasing; releasing = true;
		try { class_2596<class_2602> p; while ((p = st.queue.pollFirst()) != null) { try { p.method_11054(h); } catch (RuntimeException ignored) {} } }
		finally { releasing = was; }
	}
}
