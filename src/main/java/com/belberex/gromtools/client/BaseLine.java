/*
 * Draws a flat guide toward the navigation target at the player's feet: a segment up to 40 blocks
 * long with a two-barb arrowhead, plus a tall vertical beam at the target when it is closer than
 * BEAM_RANGE. Drawing happens only while navLine is on, a player exists, no screen is open and
 * BaseNav.target returns a point.
 */
package com.belberex.gromtools.client;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.class_243;
import net.minecraft.class_310;

/**
 * Đường chỉ hướng tới điểm đã đặt. Nét thẳng mỏng, nằm ngang ngay trên chân người chơi.
 * Khi điểm đến ở trong bán kính BEAM_RANGE thì vẽ thêm cột đứng tại điểm đó.
 */
public final class BaseLine {
    private BaseLine() {}

    // xanh neon, đậm
    private static final float R = 0.20f, G = 1.00f, B = 0.35f;

    private static final double LEN = 40.0;          // độ dài vệt chỉ hướng phía trước người chơi
    private static final double BEAM_RANGE = 400.0;  // trong tầm này -> thêm cột đứng tại điểm đến

    public static void render(WorldRenderContext ctx) {
        if (!ToolsConfig.navLine) return;
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null || mc.field_1755 != null) return;

        double[] t = BaseNav.target(mc);
        if (t == null) return;

        class_243 p = mc.field_1724.method_30950(ctx.tickDelta());
        double px = p.field_1352, pz = p.field_1350;

        double dx = t[0] - px, dz = t[1] - pz;
        double dist = Math.sqrt(dx * dx + dz * dz);
        // Within one block the unit vector below would be unstable, so nothing is drawn.
        if (dist < 1.0) return; // đã sát đích

        double ux = dx / dist, uz = dz / dist; // hướng phẳng (bỏ qua cao độ)
        double y = p.field_1351 + 0.08;              // nằm sát ngang chân người chơi

        // vệt thẳng phía trước người chơi + mũi tên
        double len = Math.min(dist, LEN);
        // The segment starts 1.5 blocks ahead of the player and ends at min(dist, 40), where the
        // arrowhead sits.
        double sx = px + ux * 1.5, sz = pz + uz * 1.5;                 // bắt đầu trước mũi
        double ex = px + ux * len, ez = pz + uz * len;                 // kết thúc = mũi tên
        Gfx.begin(ctx, true);
        Gfx.line(sx, y, sz, ex, y, ez, 3.0f, R, G, B, 0.9f);
        double back = 1.2, ang = Math.toRadians(150);
        for (int s = -1; s <= 1; s += 2) {
            double c = Math.cos(ang * s), si = Math.sin(ang * s);
            // This rotates the heading by ±150°; heading +X gives barbs toward (-0.87, ±0.5),
            // scaled to 1.2 blocks, so they point back from the tip.
            double ax = ux * c - uz * si, az = ux * si + uz * c;
            Gfx.line(ex, y, ez, ex + ax * back, y, ez + az * back, 3.0f, R, G, B, 0.9f);
        }
        if (dist < BEAM_RANGE) {
            // cột đứng tại điểm đến cho dễ thấy
            Gfx.line(t[0], p.field_1351 - 32.0, t[1], t[0], p.field_1351 + 160.0, t[1], 3.0f, R, G, B, 0.8f);
        }
        Gfx.end();
    }
}
