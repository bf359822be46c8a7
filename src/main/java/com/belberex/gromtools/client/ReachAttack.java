package com.belberex.gromtools.client;

import com.belberex.gromtools.Net;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1569;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2540;
import net.minecraft.class_2868;
import net.minecraft.class_310;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_746;

public final class ReachAttack {
    private ReachAttack() {}

    public static boolean isFar(class_746 pl, class_1297 e) { return pl.method_5858(e) > 25.0; }

    public static void send(class_746 pl, class_1309 e) {
        if (pl.field_3944 != null)
            pl.field_3944.method_2883(new class_2868(pl.method_31548().field_7545));
        class_2540 buf = PacketByteBufs.create();
        buf.method_10804(e.method_5628());
        ClientPlayNetworking.send(Net.REACH, buf);
        pl.method_7350();
    }

    public static void tick(class_310 mc) {
        boolean down = mc.field_1690.field_1886.method_1434();
        if (!down) return;
        tryFar(mc);
    }

    public static boolean tryFar(class_310 mc) {
        if (!ToolsConfig.longReach()) return false;
        class_746 pl = mc.field_1724;
        if (pl == null || mc.field_1687 == null || mc.field_1755 != null) return false;
        if (!mc.field_1729.method_1613()) return false;
        if (pl.method_7325() || !pl.method_5805()) return false;
        // An entity already under the crosshair is handled by the vanilla attack
        if (mc.field_1765 != null && mc.field_1765.method_17783() == class_239.class_240.field_1331) return false;

        class_1309 e = aimed(mc, pl);
        if (e == null) return false;

        // Swallow the queued clicks so vanilla does not swing again
        while (mc.field_1690.field_1886.method_1436()) {}
        if (pl.method_7261(0f) < 1f) return true;

        if (isFar(pl, e) || mc.field_1761 == null) send(pl, e);
        else mc.field_1761.method_2918(pl, e);
        pl.method_6104(class_1268.field_5808);
        MobHealth.hit(e);
        return true;
    }

    private static class_1309 aimed(class_310 mc, class_746 pl) {
        double reach = ToolsConfig.reachDist;
        class_243 eye = pl.method_33571();
        class_243 look = pl.method_5828(1f);
        class_243 end = eye.method_1019(look.method_1021(reach));
        class_238 area = pl.method_5829().method_18804(look.method_1021(reach)).method_1014(ToolsConfig.pull ? reach : 1);
        class_1309 pulled = PullRender.target();

        class_1309 best = null;
        class_243 bestHit = null;
        double bestD = Double.MAX_VALUE;
        for (class_1297 en : mc.field_1687.method_8333(pl, area, x -> x instanceof class_1309)) {
            class_1309 le = (class_1309) en;
            if (!le.method_5805() || le.method_7325() || le.method_5655()) continue;
            if (!(le instanceof class_1657) && !(le instanceof class_1569)) continue;
            if (le instanceof class_1657 p && pl.method_5722(p)) continue;
            class_238 box = le.method_5829();
            class_243 hitPt = box.method_1014(le.method_5871()).method_992(eye, end).orElse(null);

            if (le == pulled) {
                if (hitPt == null) hitPt = box.method_1005();
                best = le;
                bestHit = hitPt;
                bestD = eye.method_1025(hitPt);
                break;
            }

            if (hitPt == null) continue;
            double d = eye.method_1025(hitPt);
            if (d < bestD) { bestD = d; best = le; bestHit = hitPt; }
        }
        // Targets within 3 blocks are left to the vanilla attack
        if (best == null || bestD <= 9.0) return null;

        class_3965 bh = mc.field_1687.method_17742(new class_3959(eye, bestHit, class_3959.class_3960.field_17558,
                class_3959.class_242.field_1348, pl));
        return bh.method_17783() == class_239.class_240.field_1333 ? best : null;
    }
}
