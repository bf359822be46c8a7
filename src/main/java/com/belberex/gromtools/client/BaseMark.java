/*
 * Marks the navigation target with a translucent pulsing column box: base and cap planes plus an
 * outline, and a one-block outline on the surface when the surface height is known. The surface
 * height is cached in static fields while the target's chunk is loaded and kept after it unloads.
 * Targets beyond the draw distance are drawn at the edge of that distance, along the
 * camera-to-target line. Rendering has the same gates as BaseLine, plus a non-null world.
 */
package com.belberex.gromtools.client;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2902;
import net.minecraft.class_310;
import net.minecraft.class_3532;

/**
 * Đánh dấu điểm đích trong thế giới: hộp cột đứng + đế + viền khối đích.
 * Khi điểm ở xa hơn tầm vẽ thì đế/cột được kéo về mép tầm vẽ theo hướng tới điểm để khỏi bị cắt mất.
 */
public final class BaseMark {
    private BaseMark() {}

    private static final float R = 0.20f, G = 1.00f, B = 0.35f; // xanh neon đồng bộ BaseLine

    private static final double HALF = 4.5;   // nửa cạnh hộp -> ~9x9
    private static final double UP = 9.0;     // chiều cao cột trên mặt đất tại đích
    private static final double DOWN = 1.0;   // đế thấp hơn mặt đất tại đích
    private static final double DRAW_FACTOR = 3.0;  // tầm vẽ = bán kính tải * hệ số này
    private static final double FAR_HALF = 0.02;    // nửa cạnh tối thiểu khi ở xa (theo tầm vẽ)
    private static final double FAR_HEIGHT = 0.25;  // chiều cao cột khi ở xa (theo tầm vẽ)

    private static boolean known;
    /**
     * These values are shared across frames and across destinations. hasTop checks them against
     * the current block, so a stale height from an earlier target is never used.
     */
    private static int knownX, knownZ, knownTop; // độ cao mặt đất tại đích (lưu lại khi chunk còn tải)

    public static void render(WorldRenderContext ctx) {
        class_310 mc = class_310.method_1551();
        if (!ToolsConfig.navLine || mc.field_1724 == null || mc.field_1687 == null || mc.field_1755 != null) return;

        double[] t = BaseNav.target(mc);
        if (t == null) return;
        // Flooring keeps negative coordinates correct; -0.5 maps to block -1.
        int bx = class_3532.method_15357(t[0]), bz = class_3532.method_15357(t[1]);

        // Chỉ cập nhật khi đích ĐANG ở trong vùng đã tải; ngoài tải thì GIỮ GIÁ TRỊ CŨ (không reset),
        // tránh nhảy lại xuống đáy.
        if (mc.field_1687.method_2935().method_21730(bx >> 4, bz >> 4) != null) {
            knownTop = mc.field_1687.method_8624(class_2902.class_2903.field_13203, bx, bz);
            knownX = bx; knownZ = bz; known = true;
        }
        boolean hasTop = known && knownX == bx && knownZ == bz;

        class_243 cam = ctx.camera().method_19326();
        double cx = bx + 0.5, cz = bz + 0.5;
        // gốc tính khoảng cách: mặt đất đã biết tại đích, nếu chưa biết thì độ cao camera
        double refY = hasTop ? knownTop : cam.field_1351;
        double dx = cx - cam.field_1352, dy = refY - cam.field_1351, dz = cz - cam.field_1350;
        double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (dist < 0.001) return;

        // tầm vẽ ~ 3 lần bán kính tải (16 block/chunk), tối thiểu 64
        double maxDraw = Math.max(64, mc.field_1690.method_42503().method_41753() * 16.0 * DRAW_FACTOR);

        // pt pulses between 0 and 1 over a 2000 ms sine period and drives the fill alpha.
        float pt = 0.5f + 0.5f * (float) Math.sin((System.currentTimeMillis() % 2000) / 2000.0 * Math.PI * 2);

        double px, pz, hx, y0, y1;
        boolean far = dist > maxDraw;
        if (far) {
            // ngoài tầm vẽ: kéo đế/cột về mép tầm vẽ theo hướng tới điểm
            double s = maxDraw / dist;
            px = cam.field_1352 + dx * s; pz = cam.field_1350 + dz * s;
            double anchorY = cam.field_1351 + dy * s;
            // For the example above, HALF*s is about 1.73, so the floor of 384*0.02 = 7.68 is used
            // instead.
            hx = Math.max(HALF * s, maxDraw * FAR_HALF); // đế không bị scale quá nhỏ ở xa
            y0 = anchorY - maxDraw * 0.01;
            // The column spans from 3.84 below the anchor up to 96 above it at maxDraw 384, so its
            // size tracks the draw distance rather than the target.
            y1 = anchorY + maxDraw * FAR_HEIGHT;         // cột thấp vừa tầm neo
        } else {
            px = cx; pz = cz; hx = HALF;
            if (hasTop) { y0 = knownTop - DOWN; y1 = knownTop + UP; } // cột dựa địa hình đã biết
            else { y0 = mc.field_1687.method_31607(); y1 = mc.field_1687.method_31607() + mc.field_1687.method_31605(); }
        }

        Gfx.begin(ctx, true);
        // đế và nắp quanh (px, pz)
        Gfx.quad(px - hx, y0, pz - hx, px + hx, y0, pz - hx, px + hx, y0, pz + hx, px - hx, y0, pz + hx,
            R, G, B, 0.10f + 0.06f * pt);
        Gfx.quad(px - hx, y1, pz - hx, px + hx, y1, pz - hx, px + hx, y1, pz + hx, px - hx, y1, pz + hx,
            R, G, B, 0.06f + 0.04f * pt);
        Gfx.box(new class_238(px - hx, y0, pz - hx, px + hx, y1, pz + hx), 2.6f, R, G, B, 0.95f);
        // The block outline needs a real surface height and true position, so it is skipped for
        // far or unknown cases.
        if (!far && hasTop) { // viền khối đích chỉ khi trong tầm vẽ và đã biết mặt đất
            Gfx.box(new class_238(bx, knownTop, bz, bx + 1, knownTop + 1, bz + 1), 2.0F, R, G, B, 0.8f);
        }
        Gfx.end();
    }

}
