/*
 * Finds every block of a chosen set in the chunk sections around the player and outlines the
 * nearest ones. The search side builds, once, a sorted list of ore-like blocks with accent-free
 * search text, so a typed query matches by words. After setTargets, tick rebuilds a nearest-first
 * queue of section keys every 10 ticks (40 when unlimited), scans queued sections into cache
 * within a 1.5 ms budget, and every 10 ticks rebuildDisplay merges the cache into the nearest
 * MAX_BOXES positions that render and hud read. reset wipes cache, queue and display whenever the
 * targets or the world change or the finder turns off.
 */
package com.belberex.gromtools.client;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2680;
import net.minecraft.class_2818;
import net.minecraft.class_2826;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4076;
import net.minecraft.class_638;
import net.minecraft.class_7923;

/**
 * Ore finder. Loaded chunk sections around the player are scanned for the target blocks,
 * a little each tick within a time budget, nearest first. Each scanned section is cached
 * and read again after a while, and the nearest finds are boxed in the world.
 *
 * <p>The range can also be set to unlimited: every loaded chunk is scanned, but only the
 * MAX_BOXES nearest finds are drawn, and sections are rescanned less often.</p>
 */
public final class OreFinder {

    private OreFinder() {}

    /** How many closest blocks the finder ever draws. */
    private static final int MAX_BOXES = 300;
    /** A scanned section is read again after this many ticks. */
    private static final int RESCAN_TICKS = 300;
    /** Scan budget per tick, nanoseconds: 1.5 ms. */
    private static final long BUDGET_NS = 1_500_000L;

    // ===== Searching =====

    public record Cand(class_2248 block, String hay, String display) {}

    /**
     * Vietnamese names for the words of ore ids; after '|' come extra search words.
     * Search text is normalized without accents, so plain ASCII spelling matches too.
     */
    private static final Map<String, String> VI = new LinkedHashMap<>();
    static {
        // Keys are matched against whole underscore-separated words of a block path; the part
        // before '|' goes into the shown name and the part after it only into the search text.
        VI.put("diamond",   "kim cương");
        VI.put("iron",      "sắt");
        VI.put("gold",      "vàng|golden");
        VI.put("coal",      "than");
        VI.put("copper",    "đồng");
        VI.put("redstone",  "đá đỏ|do");
        VI.put("lapis",     "lưu ly|ngoc lam lazuli");
        VI.put("emerald",   "ngọc lục bảo|luc bao");
        VI.put("quartz",    "thạch anh");
        VI.put("nether",    "nether|dia nguc");
        VI.put("ancient",   "cổ đại|netherite");
        VI.put("debris",    "mảnh vụn|manh vun");
        VI.put("gilded",    "mạ vàng");
        VI.put("blackstone","đá đen");
        VI.put("spawner",   "lồng sinh quái|long spawn");
    }

    /**
     * Built lazily by ensure on the first search and never rebuilt, so it holds the registry
     * contents and in-game names from that moment.
     */
    private static List<Cand> cands;
    /** Candidates whose search text contains every word of the normalized query. */
    public static List<Cand> search(String query) {
        ensure();
        String n = norm(query);
        // A query of only punctuation normalizes to empty and returns nothing instead of every
        // candidate.
        if (n.isEmpty()) return List.of();
        String[] toks = n.split(" ");
        List<Cand> out = new ArrayList<>();
        outer:
        for (Cand c : cands) {
            // Each word is a substring test, so "dia" matches "diamond" and word order doesn't
            // matter.
            for (String t : toks) if (!c.hay.contains(t)) continue outer;
            out.add(c);
        }
        return out;
    }

    public static String norm(String s) {
        // NFD splits accented letters into a base letter plus combining marks, which are then
        // stripped; đ has no such split, so it is mapped to d by hand.
        String t = java.text.Normalizer
                .normalize(s.toLowerCase(Locale.ROOT), java.text.Normalizer.Form.NFD)
                .replaceAll("\\p{M}+", "")
                .replace('đ', 'd');
        // Each run of non-alphanumerics becomes one space: "Kim-Cương!" becomes "kim cuong".
        return t.replaceAll("[^a-z0-9]+", " ").trim();
    }

    private static void ensure() {
        if (cands != null) return;
        List<Cand> out = new ArrayList<>();
        // Keeps blocks whose id path ends in _ore, plus three exact paths.
        for (class_2248 b : class_7923.field_41175) {
            class_2960 id = class_7923.field_41175.method_10221(b);
            String p = id.method_12832();
            boolean ore = p.endsWith("_ore");
            if (!ore && !p.equals("ancient_debris") && !p.equals("gilded_blackstone")
                    && !p.equals("spawner")) continue;

            StringBuilder pretty = new StringBuilder();
            StringBuilder extra  = new StringBuilder();
            boolean deep = false;
            // Example: deepslate_diamond_ore skips "ore", sets deep and maps "diamond", giving the
            // vi text "quặng kim cương (đá phiến sâu)".
            for (String t : p.split("_")) {
                if (t.equals("ore")) continue;
                if (t.equals("deepslate")) { deep = true; continue; }
                String v = VI.get(t);
                // Words without a VI entry stay in their raw id form.
                if (v == null) { pretty.append(t).append(' ');
                } else {
                    String[] parts = v.split("\\|");
                    pretty.append(parts[0]).append(' ');
                    if (parts.length > 1) extra.append(parts[1]).append(' ');
                }
            }
            String vi = (ore ? "quặng " : "") + pretty.toString().trim()
                    + (deep ? " (đá phiến sâu)" : "");
            // The shown text pairs this name with the vi form; the raw path, both names, the extra
            // words and "deepslate" all go into hay.
            String name = b.method_9518().getString();     // the in-game name: english, or your language
            out.add(new Cand(b,
                    norm(p + " " + name + " " + vi + " " + extra + (deep ? " deepslate" : "")),
                    name + " · " + vi));
        }
        // Sorted by display text, so search results keep a stable order.
        out.sort(Comparator.comparing(Cand::display));
        cands = out;
    }

    // ===== State =====

    /** Blocks being searched for, and what to call them. */
    private static Set<class_2248> targets = Set.of();
    private static String label = "";

    /**
     * Render ranges in blocks. The last entry is unlimited: every loaded chunk is scanned,
     * but only the MAX_BOXES nearest are drawn.
     */
    private static final int[] RADII = {16, 24, 32, 48, 64, 0};
    /** True when the range is unlimited: the whole loaded world is read for ore. */
    public static boolean unlimited() { return ToolsConfig.oreRadius <= 0; }

    /**
     * time is the tick value at scan time; rebuildQueue compares it with tick to decide when a
     * rescan is due.
     */
    private record Entry(int time, List<class_2338> list) {}

    /**
     * Keys are packed by class_4076.method_18685 from section x, y and z; an empty section still
     * gets an entry, with an empty list.
     */
    private static final Map<Long, Entry> cache = new HashMap<>(); // packed section -> its ore points
    /**
     * Section keys waiting to be scanned, nearest first; rebuildQueue replaces its whole contents.
     */
    private static final ArrayDeque<Long> queue = new ArrayDeque<>();
    private static List<class_2338> display = List.of();             // the drawn list, nearest first
    /**
     * Compared by reference in tick to notice a world change.
     */
    private static class_638 lastWorld;
    /**
     * Counts ticks since the last reset; it drives the queue and display schedules and stamps
     * cache entries.
     */
    private static int tick;

    public static boolean active() { return !targets.isEmpty(); }
    public static String label() { return label; }
    /**
     * Returns the live list; rebuildDisplay swaps in a new list rather than changing this one.
     */
    public static List<class_2338> found() { return display; }

    /** Steps ToolsConfig.oreRadius one preset outward and wraps. */
    public static void cycleRadius() {
        int i = 0;
        // A radius that matches no preset leaves i at 0, so the next value is 24.
        for (int k = 0; k < RADII.length; k++) if (RADII[k] == ToolsConfig.oreRadius) i = k;
        ToolsConfig.oreRadius = RADII[(i + 1) % RADII.length];
        ToolsConfig.save();
        // Scanning stops until the next rebuildQueue recomputes the sections for the new radius;
        // cached finds stay until that rebuild prunes them.
        queue.clear();
    }

    public static void setTargets(Collection<class_2248> blocks, String lab) {
        // Set.copyOf takes a snapshot, so later changes to the caller's collection don't affect
        // scanning; reset drops every result for the old targets.
        targets = Set.copyOf(blocks);
        label = lab;
        reset();
    }

    public static void clear() {
        targets = Set.of();
        label = "";
        reset();
    }

    private static void reset() {
        cache.clear();
        queue.clear();
        display = List.of();
        // With tick back at 0, the next tick call sees 1 and rebuilds the queue right away.
        tick = 0;
    }

    // ===== Tick: a little work each tick, nothing each frame =====

    public static void tick(class_310 mc) {
        if (targets.isEmpty() || mc.field_1687 == null || mc.field_1724 == null) {
            // Finder off: drop the cache so a re-enable will not draw a stale position
            if (!cache.isEmpty() || !display.isEmpty()) reset();
            return;
        }
        if (mc.field_1687 != lastWorld) { reset(); lastWorld = mc.field_1687; } // another world, nothing carries over

        tick++;
        // Fires on ticks 1, 11, 21 (1, 41, 81 when unlimited), so the first tick after a reset
        // builds a queue at once.
        if (tick % (unlimited() ? 40 : 10) == 1) rebuildQueue(mc);

        // The clock is checked before each scan, so one slow scan can run past the budget, but no
        // new scan starts after the deadline.
        long end = System.nanoTime() + BUDGET_NS;
        while (!queue.isEmpty() && System.nanoTime() < end)
            scan(mc, queue.pollFirst());

        // Runs on ticks 5, 15, 25, whether or not the queue has been worked through.
        if (tick % 10 == 5) rebuildDisplay(mc);
    }

    private static void rebuildQueue(class_310 mc) {
        boolean unl = unlimited();
        // Unlimited: the view distance plus a margin of four chunks
        int r = unl ? (Math.max(2, mc.field_1690.method_38521()) + 4) * 16 : ToolsConfig.oreRadius;
        // The loaded world is scanned less often in unlimited mode: it covers a far larger area
        int rescan = unl ? RESCAN_TICKS * 4 : RESCAN_TICKS;
        double px = mc.field_1724.method_23317(), py = mc.field_1724.method_23318(), pz = mc.field_1724.method_23321();
        // Chunk bounds are padded by one chunk on each side: px 100 and r 32 give floor(68 / 16) -
        // 1 = 3 to floor(132 / 16) + 1 = 9.
        int minCx = (int) Math.floor((px - r) / 16) - 1, maxCx = (int) Math.floor((px + r) / 16) + 1;
        int minCz = (int) Math.floor((pz - r) / 16) - 1, maxCz = (int) Math.floor((pz + r) / 16) + 1;
        int bottom = mc.field_1687.method_32891(), top = mc.field_1687.method_31597() - 1;
        // Unlimited mode covers every section height the world has; otherwise the padded y range
        // is clamped to bottom..top.
        int minSy = unl ? bottom : Math.max(bottom, (int) Math.floor((py - r) / 16) - 1);
        int maxSy = unl ? top    : Math.min(top,    (int) Math.floor((py + r) / 16) + 1);

        record Need(long key, double d) {}
        List<Need> need = new ArrayList<>();
        Set<Long> keep = new HashSet<>();
        // Limited mode walks the whole square with no loaded check; scan returns early for an
        // unloaded chunk without caching it, so the key is queued again next round.
        for (int cx = minCx; cx <= maxCx; cx++) for (int cz = minCz; cz <= maxCz; cz++) {
            if (unl && mc.field_1687.method_2935().method_21730(cx, cz) == null) continue; // scan only what is loaded
            for (int sy = minSy; sy <= maxSy; sy++) {
                // distance from the player to the section center
                double dx = cx * 16 + 8 - px, dy = sy * 16 + 8 - py, dz = cz * 16 + 8 - pz;
                double d = Math.sqrt(dx * dx + dy * dy + dz * dz);
                // far beyond the radius: not kept in the cache
                if (!unl && d > r + 28) continue;
                long key = class_4076.method_18685(cx, sy, cz);
                keep.add(key);
                if (!unl && d > r + 14) continue; // outside the ring: cache only, no fresh scan
                Entry e = cache.get(key);
                // Queued when never scanned or older than the rescan interval: 300 ticks normally,
                // 1200 when unlimited.
                if (e == null || tick - e.time > rescan) need.add(new Need(key, d));
            }
        }
        // Cached sections the player has moved away from lose their finds here.
        cache.keySet().retainAll(keep);               // sections out of range -> forgotten
        need.sort(Comparator.comparingDouble(Need::d)); // nearest first: close blocks read fresher
        // Cleared first, so keys left over from the last round that are now out of range are not
        // scanned.
        queue.clear();
        for (Need n : need) queue.add(n.key);
    }

    private static void scan(class_310 mc, long key) {
        int cx = class_4076.method_18686(key), sy = class_4076.method_18689(key), cz = class_4076.method_18690(key);
        class_2818 ch = mc.field_1687.method_2935().method_21730(cx, cz); // null: unloaded between tick and now
        if (ch == null) return;
        // Section y becomes the chunk's array index; an index outside the chunk's sections is
        // skipped and nothing is cached for it.
        int idx = ch.method_31603(sy);
        if (idx < 0 || idx >= ch.method_12006().length) return;
        class_2826 sec = ch.method_38259(idx);
        // targets is read once, so the palette test and the block loop check the same set even if
        // setTargets runs meanwhile.
        Set<class_2248> tg = targets;
        List<class_2338> list = new ArrayList<>();
        // Cheap gate: an all-air section, or one that holds none of the target blocks, is read no further
        if (!sec.method_38292() && sec.method_12265().method_19526(s -> tg.contains(s.method_26204()))) {
            scanXyz:
            for (int y = 0; y < 16; y++) for (int z = 0; z < 16; z++) for (int x = 0; x < 16; x++) {
                class_2680 s = sec.method_12254(x, y, z);
                if (tg.contains(s.method_26204())) {
                    // Shifting by 4 turns section coordinates into world block coordinates: cx 3
                    // and x 5 give 53.
                    list.add(new class_2338((cx << 4) + x, (sy << 4) + y, (cz << 4) + z));
                    // Cap per section; only the nearest MAX_BOXES are drawn anyway.
                    if (list.size() >= 1024) break scanXyz;
                }
            }
        }
        // An empty result is still stored with the current tick, so the section counts as scanned
        // and waits for its rescan; empty results share List.of().
        cache.put(key, new Entry(tick, list.isEmpty() ? List.of() : list));
    }

    private static void rebuildDisplay(class_310 mc) {
        boolean unl = unlimited();
        // r2 is compared with squared distances, which avoids a square root per block; in
        // unlimited mode r is 0 or less and the radius check is skipped.
        double r = ToolsConfig.oreRadius, r2 = r * r;
        double px = mc.field_1724.method_23317(), py = mc.field_1724.method_23318(), pz = mc.field_1724.method_23321();
        record Item(class_2338 p, double d) {}
        // A max-heap on distance: only the nearest MAX_BOXES ever land in memory, no matter
        // how many ores the loaded chunks hold.
        PriorityQueue<Item> heap = new PriorityQueue<>(Comparator.comparingDouble((Item i) -> i.d).reversed());
        for (Entry e : cache.values()) for (class_2338 p : e.list) {
            double dx = p.method_10263() + 0.5 - px, dy = p.method_10264() + 0.5 - py, dz = p.method_10260() + 0.5 - pz;
            double d = dx * dx + dy * dy + dz * dz;
            if (!unl && d > r2) continue; // outside the radius
            // Once 300 are kept, a block no nearer than the farthest one is skipped before the
            // more costly world lookup below.
            if (heap.size() >= MAX_BOXES && d >= heap.peek().d) continue;
            // Re-check: a block may have been mined since the section was last scanned
            if (!targets.contains(mc.field_1687.method_8320(p).method_26204())) continue;
            heap.add(new Item(p, d));
            // Adding and then polling the farthest item keeps the heap at 300.
            if (heap.size() > MAX_BOXES) heap.poll();
        }
        List<Item> items = new ArrayList<>(heap);
        // PriorityQueue iteration order is not sorted, so the list is sorted ascending to put the
        // nearest first.
        items.sort(Comparator.comparingDouble((Item i) -> i.d));
        List<class_2338> out = new ArrayList<>(items.size());
        for (Item it : items) out.add(it.p);
        display = out;
    }

    // ===== Render: a box around each find =====

    public static void render(WorldRenderContext ctx) {
        class_310 mc = class_310.method_1551();
        // Reads display only; nothing is scanned while rendering a frame.
        if (display.isEmpty() || mc.field_1724 == null || mc.field_1755 != null) return;
        Gfx.begin(ctx, true);
        // One box per entry in display, so at most MAX_BOXES boxes are drawn.
        for (class_2338 p : display)
            Gfx.box(new class_238(p).method_1014(0.003), 2f, 1f, 0.82f, 0.10f, 1f);
        Gfx.end();
    }

    public static void hud(class_332 ctx, float tickDelta) {
        class_310 mc = class_310.method_1551();
        if (targets.isEmpty() || mc.field_1724 == null || mc.field_1690.field_1842 || mc.field_1755 != null) return;
        // The count is display.size(), which is capped at MAX_BOXES, not the total number of
        // blocks found.
        String s = "⛏ Tìm: " + label + " — " + display.size() + " khối ("
                + (unlimited() ? "không giới hạn · theo chunk đã tải"
                               : "≤" + ToolsConfig.oreRadius + " block") + ")";
        // Centred horizontally; the backdrop is padded 4 pixels on each side of the text.
        int w = mc.field_1772.method_1727(s), x = ctx.method_51421() / 2 - w / 2, y = 48;
        ctx.method_25294(x - 4, y - 3, x + w + 4, y + 11, 0x88000000);
        ctx.method_51433(mc.field_1772, s, x, y, 0xFFD21A, true);
    }
}
