/*
 * Tracks the last living entity the player hit and the player's own health, easing each into a
 * displayed value plus a lagging trail, and draws them as two HUD panels and as a camera-facing
 * bar above the target. init registers an attack hook that calls hit, which locks the target and
 * refills the countdown. tick, run once per game tick, drops the target when it is removed, too
 * far away or its countdown runs out, and otherwise moves shown and trail toward the target's real
 * health. hud and render only read this shared static state, so they draw nothing until a hit has
 * set target and ToolsConfig.mobHealth is on.
 */
package com.belberex.gromtools.client;

import java.util.Locale;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3532;

import org.joml.Vector3f;

/**
 * Mob health HUD. After you hit a living entity, its health is shown in a panel
 * (name, distance, a bar with a trail for the health just lost) and as a bar above it in the world.
 */
public final class MobHealth {

    private MobHealth() {}

    /** Ticks without a hit before the panel hides. Every hit resets it. */
    private static final int KEEP_TICKS = 80;
    /**
     * Bar size in GUI pixels; panel scales the fill against BAR_W, so a ratio of 0.5 fills
     * Math.round(182 * 0.5) = 91 pixels.
     */
    private static final int BAR_W = 182, BAR_H = 11;

    /**
     * Null means no panel and no world bar; only hit sets it and only tick clears it.
     */
    private static class_1309 target;
    /**
     * Ticks left before tick drops the target; hit refills it to KEEP_TICKS.
     */
    private static int timer;
    /**
     * Kept at 1 or more by hit and tick, so the shown / maxHp divisions in the draw code never
     * divide by zero.
     */
    private static float maxHp = 1f;
    /** What the bar currently draws / where the trail has got to (drains down to shown). */
    private static float shown, trail;

    // Your own health, shown in a second panel below the enemy one.
    private static float pShown = -1, pTrail;
    /**
     * pMax is floored at 1 by tickPlayer for the same reason as maxHp; pShown starts at -1 to mark
     * the player bar as not yet seeded.
     */
    private static float pMax = 20f;

    /** Catch real attacks; act only on the client. */
    public static void init() {
        // The hook returns the same class_1269 value for every attack, so it only records the hit
        // and leaves the attack's handling to the rest of the chain.
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hit) -> {
            // world.field_9236 gates the call, so hit runs only on the client side.
            if (world.field_9236) hit(entity);
            return class_1269.field_5811;
        });
    }

    /** You just hit `e`: lock it as the target and start the fade countdown. */
    public static void hit(class_1297 e) {
        // Only class_1309 instances have health to read; any other entity is ignored and the
        // current target and timer stay as they were.
        if (!(e instanceof class_1309 le)) return;
        class_310 mc = class_310.method_1551();
        if (le == mc.field_1724) return; // no bar for yourself
        if (le != target) {          // a new victim, the trail starts from its current hp
            target = le;
            // Seeding both values from current health keeps the bar from sliding over from the
            // previous target; hitting the same target again keeps its smoothing running.
            shown = trail = le.method_6032();
        }
        // Refreshed on every hit, because max health can change while the target is locked.
        maxHp = Math.max(1, le.method_6063());
        // Refilled on every hit, so the panel stays up 80 ticks after the last hit unless tick
        // drops it sooner.
        timer = KEEP_TICKS;
    }

    /**
     * The drop checks run before the countdown, so once timer reaches 0 the target is cleared on
     * the next call; the easing below then updates shown and trail from the target's live health.
     */
    public static void tick(class_310 mc) {
        tickPlayer(mc); // your own bar is tracked even with no enemy target
        if (target == null) return;
        // Any one of these drops the target: no player or world, method_31481 true, countdown
        // spent, or method_5858 to the player over 48 * 48 = 2304.
        if (mc.field_1724 == null || mc.field_1687 == null || target.method_31481()
                || timer <= 0 || mc.field_1724.method_5858(target) > 48 * 48) {
            target = null; return;
        }
        timer--;

        // Math.min only shortens the countdown, so a hit just before death can't keep the panel up
        // longer than 20 more ticks.
        if (!target.method_5805()) timer = Math.min(timer, 20); // dead: a second for the trail to fall
        maxHp = Math.max(1, target.method_6063());
        // Clamped to [0, maxHp], so health outside that range can't push the bar past either end.
        float hp = class_3532.method_15363(target.method_6032(), 0f, maxHp);
        // Exponential smoothing, snap when close enough so the bar settles instead of crawling forever.
        shown += (hp - shown) * 0.4f;
        // Example: shown 20 and hp 10 give 16, then 13.6, then 12.16, and so on, until it is
        // within 0.05 and snaps to exactly 10. The trail then falls by 1.5% of maxHp per tick, 0.3
        // for maxHp 20, but never below shown.
        if (Math.abs(hp - shown) < 0.05f) shown = hp;
        // the trail lags behind on purpose and drains at a constant pace
        trail = Math.max(shown, trail - maxHp * 0.015f);
    }

    /** Tracks the local player's health the same way {@link #tick} tracks the enemy's. */
    private static void tickPlayer(class_310 mc) {
        // With no player the sentinel is restored, so the next player is seeded fresh instead of
        // easing from stale health.
        if (mc.field_1724 == null) { pShown = -1; return; }
        pMax = Math.max(1, mc.field_1724.method_6063());
        float hp = class_3532.method_15363(mc.field_1724.method_6032(), 0f, pMax);
        // First tick after a reset: both values start at current health, so the bar does not
        // animate up from zero.
        if (pShown < 0) pShown = pTrail = hp;
        pShown += (hp - pShown) * 0.4f;
        if (Math.abs(hp - pShown) < 0.05f) pShown = hp;
        // Same 0.4 easing, 0.05 snap and 1.5%-per-tick drain that tick applies to the target.
        pTrail = Math.max(pShown, pTrail - pMax * 0.015f);
    }

    private static boolean visible(class_310 mc) {
        // Shared gate for hud and render; it checks only the config flag and whether a target is
        // set, since tick already drops stale targets.
        return ToolsConfig.mobHealth && target != null && mc.field_1724 != null;
    }

    /** Fill colour by ratio: green → yellow → red. */
    private static int colorOf(float ratio) {
        // The thresholds are strict, so exactly 0.5 is yellow and exactly 0.25 is red; render
        // reads only the RGB bytes of these values.
        if (ratio > 0.5f) return 0xFF4CD964;
        if (ratio > 0.25f) return 0xFFF5C518;
        return 0xFFE5383B;
    }

    // ===== HUD =====

    public static void hud(class_332 ctx, float tickDelta) {
        class_310 mc = class_310.method_1551();
        // Nothing is drawn while mc.field_1690.field_1842 is set or mc.field_1755 is non-null.
        if (!visible(mc) || mc.field_1690.field_1842 || mc.field_1755 != null) return;

        class_327 tr = mc.field_1772;
        // Centres the bar: on a 480-wide screen x0 = 240 - 91 = 149.
        int x0 = ctx.method_51421() / 2 - BAR_W / 2;
        int y0 = 64;

        // enemy: name on the left, distance on the right
        String dist = String.format(Locale.ROOT, "%.1f m", mc.field_1724.method_5739(target));
        // The text uses raw health floored at 0, not shown, so the number is exact while the bar
        // is still easing.
        String hp = String.format(Locale.ROOT, "%.1f / %.1f",
                Math.max(0f, target.method_6032()), maxHp);
        panel(ctx, tr, x0, y0, target.method_5476().getString(), 0xFFFFFF,
                dist, shown, trail, maxHp, hp);

        // you: name "Bạn"; health plus absorption (the golden hearts) in the bar text
        float abs = mc.field_1724.method_6067();
        String php = String.format(Locale.ROOT, "%.1f / %.1f",
                Math.max(0f, mc.field_1724.method_6032()), pMax)
                + (abs > 0 ? String.format(Locale.ROOT, "  +%.1f", abs) : "");
        // The first panel ends at y0 + BAR_H + 6 and panel reaches 16 above its y0, so the +2
        // leaves a 2-pixel gap: second y0 = 64 + 11 + 6 + 2 + 16 = 99, panel top 83, first panel
        // bottom 81. Passing null for right leaves out the distance text.
        panel(ctx, tr, x0, y0 + BAR_H + 6 + 2 + 16, "Bạn", 0x7FD4FF,
                null, pShown, pTrail, pMax, php);
    }

    /** One translucent panel with a title row and a health bar. */
    private static void panel(class_332 ctx, class_327 tr, int x0, int y0, String name, int nameColor,
                              String right, float shownV, float trailV, float max, String hpText) {
        // Clamping keeps the rounded widths within 0..BAR_W even if a value passed in falls
        // outside 0..max.
        float ratio = class_3532.method_15363(shownV / max, 0f, 1f);
        float trailRatio = class_3532.method_15363(trailV / max, 0f, 1f);
        // panel: a translucent dark fill with a line at the top and bottom, padded around the bar
        ctx.method_25294(x0 - 6, y0 - 16, x0 + BAR_W + 6, y0 + BAR_H + 6, 0xCC0C0C0C);
        // One-pixel dark lines at the top and bottom edges, drawn after the fill so they lie over
        // it.
        ctx.method_25294(x0 - 6, y0 - 16, x0 + BAR_W + 6, y0 - 15, 0xFF000000);
        ctx.method_25294(x0 - 6, y0 + BAR_H + 5, x0 + BAR_W + 6, y0 + BAR_H + 6, 0xFF000000);

        // title row: name on the left, distance (if any) on the right
        ctx.method_51433(tr, name, x0, y0 - 12, nameColor, true);
        // Right-aligned by subtracting the text width from the bar's right edge.
        if (right != null)
            ctx.method_51433(tr, right, x0 + BAR_W - tr.method_1727(right), y0 - 12, 0xAAAAAA, true);

        ctx.method_25294(x0 - 1, y0 - 1, x0 + BAR_W + 1, y0 + BAR_H + 1, 0xFF000000); // outline
        ctx.method_25294(x0, y0, x0 + BAR_W, y0 + BAR_H, 0xFF2B2B2B);                 // empty
        // Widths round separately: ratio 0.5 and trailRatio 0.6 give fillW 91 and trailW 109, so
        // 18 trail pixels are drawn starting where the fill ends.
        int trailW = Math.round(BAR_W * trailRatio);
        int fillW = Math.round(BAR_W * ratio);

        // the trail: health lost recently, still draining
        if (trailW > fillW)
            ctx.method_25294(x0 + fillW, y0, x0 + trailW, y0 + BAR_H, 0xFFE8A62E);
        // The trail starts at fillW, so fill and trail never overlap; a zero width skips both the
        // fill and its highlight.
        if (fillW > 0) {
            ctx.method_25294(x0, y0, x0 + fillW, y0 + BAR_H, colorOf(ratio));
            ctx.method_25294(x0, y0, x0 + fillW, y0 + 2, 0x55FFFFFF); // a light streak at the top
        }
        // Drawn last so the centred text sits over the fill and the trail.
        ctx.method_51433(tr, hpText, x0 + BAR_W / 2 - tr.method_1727(hpText) / 2, y0 + 2, 0xFFFFFF, true);
    }

    // ===== 3D world bar =====

    public static void render(WorldRenderContext ctx) {
        class_310 mc = class_310.method_1551();
        // Unlike hud, the world bar also hides once the target is dead, even while tick keeps the
        // panel up for its last second.
        if (!visible(mc) || mc.field_1755 != null || !target.method_5805()) return;
        float td = ctx.tickDelta();
        // Anchored half a block above the entity's height, using the position interpolated at td
        // so the bar moves smoothly between ticks.
        class_243 c = target.method_30950(td).method_1031(0, target.method_17682() + 0.5, 0);
        var cam = ctx.camera().method_23767();
        // Both axes are rotated by the camera quaternion, so the quad built along them stays flat
        // to the view.
        Vector3f right = new Vector3f(-1f, 0f, 0f).rotate(cam);
        Vector3f up    = new Vector3f(0f, 1f, 0f).rotate(cam);
        // half is half the bar length, at least 0.55 and otherwise 0.8 times method_17681; h is
        // half the height and b the outline margin. Example: method_17681 0.6 gives 0.48, so half
        // is 0.55 and the bar is 1.1 long.
        double half = Math.max(0.55, target.method_17681() * 0.8), h = 0.13, b = 0.025;
        float ratio = class_3532.method_15363(shown / maxHp, 0f, 1f);
        float trailRatio = class_3532.method_15363(trail / maxHp, 0f, 1f);
        int col = colorOf(ratio);
        // Unpacks the ARGB int that colorOf also gives the HUD into 0..1 channels; the alpha byte
        // is dropped and 1 is passed instead.
        float r = ((col >> 16) & 0xFF) / 255f;
        float g = ((col >> 8) & 0xFF) / 255f;
        float bl = (col & 0xFF) / 255f;

        // Quads are added in the same order as the HUD panel: outline, empty bar, trail, fill.
        Gfx.begin(ctx, true);
        bar(c, right, up, -half - b, half + b, -h - b, h + b, 0f, 0f, 0f, 0.90f); // outline
        bar(c, right, up, -half, half, -h, h, 0.17f, 0.17f, 0.17f, 1f);           // empty
        // The trail spans from the fill's end to the trail's end: with half 0.55, ratio 0.5 and
        // trailRatio 0.6 it runs from 0 to 0.11 along right.
        if (trailRatio > ratio)
            bar(c, right, up, -half + 2 * half * ratio, -half + 2 * half * trailRatio, -h, h,
                    0.91f, 0.65f, 0.18f, 1f);
        if (ratio > 0f)
            bar(c, right, up, -half, -half + 2 * half * ratio, -h, h, r, g, bl, 1f);
        Gfx.end();
    }

    /** Adds a rectangle to the open Gfx batch, spanned by offsets along r and u from c. */
    private static void bar(class_243 c, Vector3f r, Vector3f u,
                            double x0, double x1, double y0, double y1,
                            float cr, float cg, float cb, float ca) {
        // Corners go (x0,y0), (x1,y0), (x1,y1), (x0,y1), each one c + r*x + u*y per axis, so they
        // wind once around the rectangle.
        Gfx.quad(c.field_1352 + r.x * x0 + u.x * y0, c.field_1351 + r.y * x0 + u.y * y0, c.field_1350 + r.z * x0 + u.z * y0,
                c.field_1352 + r.x * x1 + u.x * y0, c.field_1351 + r.y * x1 + u.y * y0, c.field_1350 + r.z * x1 + u.z * y0,
                c.field_1352 + r.x * x1 + u.x * y1, c.field_1351 + r.y * x1 + u.y * y1, c.field_1350 + r.z * x1 + u.z * y1,
                c.field_1352 + r.x * x0 + u.x * y1, c.field_1351 + r.y * x0 + u.y * y1, c.field_1350 + r.z * x0 + u.z * y1,
                cr, cg, cb, ca);
    }
}
