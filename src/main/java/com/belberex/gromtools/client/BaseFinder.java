/*
 * Finds likely bases by scoring block entities and decorative entities in loaded chunks. tick runs
 * scanNow every SCAN_EVERY ticks while active. scanNow adds weights into one Cell per chunk,
 * chains chunks within MERGE_CHUNKS of each other into clusters, drops weak clusters and replaces
 * the shared clusters list. render and hud only read that list: render outlines the marked blocks,
 * and hud shows the count and the nearest distance. set(false) empties the list so neither draws
 * stale results.
 */
package com.belberex.gromtools.client;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;

/** Tìm Base: chấm điểm tile-entity (rương, thùng, shulker, beacon, phễu…)
 *  và entity trang trí (khung vật phẩm, giá giáp, tranh) theo chunk đã tải,
 *  gộp các chunk gần nhau thành cụm rồi xếp cụm nghi của người chơi lên trước. */
public final class BaseFinder {
    private BaseFinder() {}

    /** Một cụm nghi là base. */
    public record Cluster(net.minecraft.class_2338 center, double score,
        boolean likelyPlayer, String summary, java.util.List<net.minecraft.class_2338> marks) {}

    /**
     * A cluster whose summed weight is below this is dropped. For example, two chests give 2.5 +
     * 2.5 = 5.0 and are kept, while a chest and a barrel give 4.5 and are dropped.
     */
    private static final double MIN_SCORE = 5.0;  // điểm tối thiểu của một cụm
    private static final int MERGE_CHUNKS = 2;    // khoảng cách chunk để gộp
    private static final int SCAN_EVERY = 40;     // quét mỗi 40 tick (~2 giây)

    public static boolean active;
    private static java.util.List<Cluster> clusters = java.util.List.of();
    private static int tick;

    public static void set(boolean on) {
        // The counter is reset to 0 so the next tick call scans at once, because 0 % SCAN_EVERY is
        // 0.
        active = on; tick = 0;
        if (!on) clusters = java.util.List.of();
    }

    public static java.util.List<Cluster> clusters() { return clusters; }

    public static void tick(net.minecraft.class_310 mc) {
        if (!active || mc.field_1687 == null || mc.field_1724 == null) return;
        // The counter is post-incremented, so scans fall on counts 0, 40, 80 and so on.
        if (tick++ % SCAN_EVERY != 0) return;
        scanNow(mc);
    }

    /**
     * Per-chunk accumulator. sx, sy and sz are coordinates multiplied by weight and summed, and sw
     * is the total weight. A cluster's center is their weighted mean.
     */
    private static final class Cell {
        int cx, cz;
        double score, strong; // strong = phần điểm từ khối mạnh
        final java.util.Map<String, Integer> counts = new java.util.LinkedHashMap<>();
        final java.util.List<net.minecraft.class_2338> marks = new java.util.ArrayList<>();
        double sx, sy, sz, sw;
    }

    /** Nhãn, trọng số và cờ khối mạnh của một loại tile-entity; null nếu bỏ qua. */
    private static Object[] classify(String id) {
        // Index 0 is the label, 1 the weight and 2 the strong flag (1 or 0). endsWith catches
        // every colored shulker box variant as well as the plain one.
        if (id.endsWith("shulker_box")) return new Object[] {"shulker", 6.0, 1};
        if (id.equals("ender_chest")) return new Object[] {"ender chest", 3.0, 1};
        if (id.equals("beacon")) return new Object[] {"beacon", 8.0, 1};
        if (id.equals("conduit")) return new Object[] {"conduit", 4.0, 1};
        if (id.equals("hopper")) return new Object[] {"hopper", 2.0, 1};
        if (id.equals("dispenser") || id.equals("dropper"))
            return new Object[] {"dispenser/dropper", 1.5, 1};
        if (id.equals("enchanting_table")) return new Object[] {"bàn phù phép", 2.5, 1};
        // Trapped and normal chests share the label "rương", so the chest count used for
        // likelyPlayer covers both.
        if (id.equals("trapped_chest")) return new Object[] {"rương", 3.0, 0};
        if (id.equals("chest")) return new Object[] {"rương", 2.5, 0};
        if (id.equals("barrel")) return new Object[] {"thùng", 2.0, 0};
        if (id.equals("furnace") || id.equals("blast_furnace") || id.equals("smoker"))
            return new Object[] {"lò", 1.5, 0};
        if (id.equals("brewing_stand")) return new Object[] {"bàn pha thuốc", 1.5, 0};
        if (id.endsWith("_bed")) return new Object[] {"giường", 1.0, 0};
        if (id.equals("lectern")) return new Object[] {"bục sách", 1.0, 0};
        if (id.equals("jukebox")) return new Object[] {"jukebox", 0.8, 0};
        if (id.equals("decorated_pot")) return new Object[] {"bình trang trí", 0.8, 0};
        if (id.endsWith("banner")) return new Object[] {"cờ", 0.5, 0};
        if (id.endsWith("_sign") || id.endsWith("hanging_sign"))
            return new Object[] {"biển", 0.4, 0};
        return null;
    }

    private static void add(java.util.Map<Long, Cell> cells,
                            net.minecraft.class_2338 p, String label, double w,
                            int strong, boolean mark) {
        int cx = p.method_10263() >> 4, cz = p.method_10260() >> 4;
        // Packs the chunk X into the high 32 bits and the chunk Z into the low 32. The mask keeps
        // a negative cz from overwriting the high half: cx = -1, cz = 2 gives 0xFFFFFFFF00000002.
        Cell c = cells.computeIfAbsent(((long) cx << 32) ^ (cz & 0xffffffffL), k -> {
            Cell n = new Cell(); n.cx = cx; n.cz = cz; return n;
        });
        // strong is 0 or 1, so a strong block adds its whole weight to c.strong and a weak one
        // adds nothing.
        c.score += w; c.strong += strong * w;
        c.counts.merge(label, 1, Integer::sum);
        c.sx += p.method_10263() * w; c.sy += p.method_10264() * w;
        c.sz += p.method_10260() * w; c.sw += w;
        if (mark && c.marks.size() < 60) c.marks.add(p.method_10062()); // tối đa 60 khối đánh dấu mỗi chunk
    }

    /** Quét các chunk đã tải quanh người chơi và dựng lại danh sách cụm. */
    public static void scanNow(net.minecraft.class_310 mc) {
        if (mc.field_1687 == null || mc.field_1724 == null) return;
        java.util.Map<Long, Cell> cells = new java.util.HashMap<>();
        // tầm nhìn + 2 chunk
        int vd = mc.field_1690.method_42503().method_41753() + 2;
        int pcx = mc.field_1724.method_31477() >> 4, pcz = mc.field_1724.method_31479() >> 4;
        for (int cx = pcx - vd; cx <= pcx + vd; cx++)
            for (int cz = pcz - vd; cz <= pcz + vd; cz++) {
                net.minecraft.class_2818 chk = mc.field_1687.method_2935()
                    .method_21730(cx, cz);
                // A null result means the chunk is not loaded on the client, so there is nothing
                // to read.
                if (chk == null) continue;
                for (net.minecraft.class_2586 be : chk.method_12214().values()) {
                    // Only the registry path is used, with no namespace, to match the plain ids in
                    // classify.
                    String id = net.minecraft.class_7923.field_41175
                        .method_10221(be.method_11010().method_26204()).method_12832();
                    Object[] kind = classify(id);
                    if (kind == null) continue;
                    double w = (double) kind[1];
                    // Only weights of at least 1.0 are marked for rendering. Jukeboxes, pots,
                    // banners and signs still add score and counts.
                    add(cells, be.method_11016(), (String) kind[0], w,
                        (int) kind[2], w >= 1.0);
                }
            }
        // giá, khung vật phẩm, tranh — chỉ cộng số liệu
        for (net.minecraft.class_1297 e : mc.field_1687.method_18112()) {
            // These three entity types add score and counts only. They are never strong and never
            // marked.
            if (e instanceof net.minecraft.class_1533) // 1533=khung vật phẩm, 1531=giá đỡ
                add(cells, e.method_24515(), "khung vật phẩm", 0.6, 0, false);
            else if (e instanceof net.minecraft.class_1531)
                add(cells, e.method_24515(), "giá giáp", 0.6, 0, false);
            else if (e instanceof net.minecraft.class_1534)
                add(cells, e.method_24515(), "tranh", 0.3, 0, false);
        }
        // gộp các chunk cách nhau ≤ MERGE_CHUNKS thành cụm
        java.util.List<Cell> all = new java.util.ArrayList<>(cells.values());
        boolean[] used = new boolean[all.size()];
        java.util.List<Cluster> out = new java.util.ArrayList<>();
        // Breadth-first grouping. A chunk joins when it is within MERGE_CHUNKS on both axes of any
        // chunk already in the group. Chains therefore merge: chunks 0, 2 and 4 become one cluster
        // even though 0 and 4 are four apart.
        for (int i = 0; i < all.size(); i++) {
            if (used[i]) continue;
            used[i] = true;
            java.util.List<Cell> group = new java.util.ArrayList<>();
            java.util.ArrayList<Integer> queue = new java.util.ArrayList<>();
            queue.add(i);
            for (int qi = 0; qi < queue.size(); qi++) {
                Cell c = all.get(queue.get(qi));
                group.add(c);
                // used is set when a cell is queued, not when it is visited, so no cell ever
                // enters two groups or the queue twice.
                for (int j = 0; j < all.size(); j++) if (!used[j]) {
                    Cell d = all.get(j);
                    if (Math.abs(c.cx - d.cx) <= MERGE_CHUNKS
                        && Math.abs(c.cz - d.cz) <= MERGE_CHUNKS) {
                        used[j] = true;
                        queue.add(j);
                    }
                }
            }
            double score = 0, strong = 0, sx = 0, sy = 0, sz = 0, sw = 0;
            java.util.Map<String, Integer> counts = new java.util.LinkedHashMap<>();
            java.util.List<net.minecraft.class_2338> marks = new java.util.ArrayList<>();
            for (Cell c : group) {
                score += c.score; strong += c.strong;
                sx += c.sx; sy += c.sy; sz += c.sz; sw += c.sw;
                c.counts.forEach((k, v) -> counts.merge(k, v, Integer::sum));
                marks.addAll(c.marks);
            }
            if (score < MIN_SCORE || sw <= 0) continue;
            int chests = counts.getOrDefault("rương", 0) + counts.getOrDefault("thùng", 0);
            // For example, a single ender chest (3.0 strong) is enough. So are a hopper and a
            // dropper (2.0 + 1.5), or eight chests and barrels together.
            boolean likely = strong >= 3 || chests >= 8; // có khối mạnh hoặc nhiều rương
            out.add(new Cluster(net.minecraft.class_2338.method_49637(
                sx / sw, sy / sw, sz / sw), score, likely, summarize(counts), marks));
        }
        // Likely-player clusters come first, then higher scores. render spends its box budget in
        // this order.
        out.sort(java.util.Comparator
            .comparingInt((Cluster c) -> c.likelyPlayer ? 0 : 1)
            .thenComparingDouble(c -> -c.score));
        // giữ tối đa 30 cụm
        clusters = out.size() > 30 ? new java.util.ArrayList<>(out.subList(0, 30)) : out;
    }

    private static String summarize(java.util.Map<String, Integer> counts) {
        java.util.List<java.util.Map.Entry<String, Integer>> es =
            new java.util.ArrayList<>(counts.entrySet());
        // List.sort is stable, so labels with equal counts keep their first-seen order from the
        // LinkedHashMap. Output looks like "3 rương · 2 lò".
        es.sort((a, b) -> b.getValue() - a.getValue());
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < Math.min(5, es.size()); i++) {
            if (i > 0) sb.append(" · ");
            sb.append(es.get(i).getValue()).append(' ').append(es.get(i).getKey());
        }
        return sb.toString();
    }

    /* ============ Render: khung các khối đánh dấu, tối đa 300 ============ */
    public static void render(WorldRenderContext wr) {
        net.minecraft.class_310 mc = net.minecraft.class_310.method_1551();
        if (!active || clusters.isEmpty() || mc.field_1724 == null
            || mc.field_1755 != null) return;
        Gfx.begin(wr, true);
        // The limit is shared across all clusters, so weaker clusters later in the list may draw
        // no boxes at all.
        int budget = 300;
        for (Cluster c : clusters) {
            float r = 1f;
            // Likely-player clusters are drawn redder, and the rest in orange.
            float g = c.likelyPlayer ? 0.25f : 0.7f;
            float b = 0.2f;
            for (net.minecraft.class_2338 p : c.marks) {
                if (budget-- <= 0) break;
                Gfx.box(new net.minecraft.class_238(p).method_1014(0.003), 2f, r, g, b, 1f);
            }
        }
        Gfx.end();
    }

    /* ============ HUD ============ */
    public static void hud(net.minecraft.class_332 ctx, float td) {
        net.minecraft.class_310 mc = net.minecraft.class_310.method_1551();
        if (!active || mc.field_1724 == null || mc.field_1690.field_1842
            || mc.field_1755 != null) return;
        int likely = 0; double nearest = Double.MAX_VALUE;
        for (Cluster c : clusters) {
            if (c.likelyPlayer) likely++;
            // Horizontal distance only, measured to the center of the cluster's center block.
            // nearest is printed only when the list is non-empty.
            double dx = c.center.method_10263() + 0.5 - mc.field_1724.method_23317();
            double dz = c.center.method_10260() + 0.5 - mc.field_1724.method_23321();
            nearest = Math.min(nearest, Math.sqrt(dx * dx + dz * dz));
        }
        String s = clusters.isEmpty() ? "Tìm base: chưa thấy dấu hiệu trong vùng đã tải"
            : "Tìm base: " + clusters.size() + " cụm (" + likely
                + " nhiều khả năng của người chơi) — gần nhất " + Math.round(nearest) + " m";
        int w = mc.field_1772.method_1727(s);
        int x = ctx.method_51421() / 2 - w / 2, y = 20;
        ctx.method_25294(x - 4, y - 3, x + w + 4, y + 11, 0x88000000);
        ctx.method_51433(mc.field_1772, s, x, y, 0xFF8A5C, true);
    }
}
