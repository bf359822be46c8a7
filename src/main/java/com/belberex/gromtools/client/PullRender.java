package com.belberex.gromtools.client;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1569;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_746;

public final class PullRender {
    private PullRender() {}

    public static final double PULL_DIST = 2.5;
    private static final double PICK_ANGLE = 40;
    private static final double KEEP_ANGLE = 55;
    private static final double COS_PICK = Math.cos(Math.toRadians(PICK_ANGLE));
    private static final double COS_KEEP = Math.cos(Math.toRadians(KEEP_ANGLE));

    public static boolean busy;
    private static final int LINGER_TICKS = 4;
    private static int hold;
    private static class_1309 target;

    public static class_1309 target() { return ToolsConfig.pull ? target : null; }

    public static void tick(class_310 mc) {
        boolean down = mc.field_1724 != null && mc.field_1755 == null && mc.field_1729.method_1613()
                && (mc.field_1690.field_1886.method_1434() || TurboClick.active());
        if (down) hold = LINGER_TICKS;
        else if (hold > 0) hold--;
        if (!ToolsConfig.pull || hold <= 0 || mc.field_1724 == null || mc.field_1687 == null || FreeCam.active) {
            target = null;
            return;
        }
        target = pick(mc);
    }

    public static boolean clicking() { return hold > 0; }

    private static class_1309 pick(class_310 mc) {
        class_746 pl = mc.field_1724;
        class_243 eye = pl.method_33571();
        class_243 look = pl.method_5828(1f);
        double range = ToolsConfig.reachDist + 1, best = COS_PICK;
        class_1309 res = null;

        // Keep the current target while it stays inside the wider keep cone
        if (target != null && cosIfValid(mc, target, eye, look, range) >= COS_KEEP) return target;

        class_238 area = pl.method_5829().method_1014(range);
        for (class_1297 en : mc.field_1687.method_8333(pl, area, x -> x instanceof class_1309)) {
            class_1309 le = (class_1309) en;
            double c = cosIfValid(mc, le, eye, look, range);
            if (c > best) { best = c; res = le; }
        }
        return res;
    }

    private static double cosIfValid(class_310 mc, class_1309 le, class_243 eye, class_243 look, double range) {
        class_746 pl = mc.field_1724;
        if (le == pl || !le.method_5805() || le.method_7325()) return -1;
        if (!(le instanceof class_1657) && !(le instanceof class_1569)) return -1;
        if (le instanceof class_1657 p && pl.method_5722(p)) return -1;
        class_243 v = le.method_19538().method_1031(0, le.method_17682() / 2, 0).method_1020(eye);
        double dist = v.method_1033();
        if (dist <= 3 || dist > range) return -1;
        if (!pl.method_6057(le)) return -1;
        return look.method_1026(v) / dist;
    }

    public static class_243 ghostCenter(class_310 mc, class_1297 e, float tickDelta) {
        if (!ToolsConfig.pull || e != target || mc.field_1724 == null || FreeCam.active) return null;
        class_746 pl = mc.field_1724;
        return pl.method_5836(tickDelta).method_1019(pl.method_5828(tickDelta).method_1021(PULL_DIST));
    }
}
