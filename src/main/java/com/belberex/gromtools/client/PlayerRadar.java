package com.belberex.gromtools.client;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

public final class PlayerRadar {
    public static final double RADIUS = 64;
    private PlayerRadar() {}

    private static final List<class_1657> near = new ArrayList<>();
    private static final Set<UUID> warned = new HashSet<>();

    public static void tick(class_310 mc) {
        near.clear();
        if (!ToolsConfig.playerAlert || mc.field_1724 == null || mc.field_1687 == null) { warned.clear(); return; }
        for (class_1657 p : mc.field_1687.method_18456()) {
            if (p == mc.field_1724 || p.method_7325()) continue;
            if (mc.field_1724.method_5858(p) <= RADIUS * RADIUS) near.add(p);
        }
        near.sort((a, b) -> Float.compare(mc.field_1724.method_5739(a), mc.field_1724.method_5739(b)));

        // Forget players who left the radius so they trigger a new warning when they come back
        warned.removeIf(id -> near.stream().noneMatch(p -> p.method_5667().equals(id)));
        StringBuilder sb = new StringBuilder();
        for (class_1657 p : near) {
            if (warned.add(p.method_5667())) {
                if (sb.length() > 0) sb.append(", ");
                sb.append(p.method_5820()).append(" (").append(Math.round(mc.field_1724.method_5739(p))).append(" m)");
            }
        }
        if (sb.length() > 0)
            mc.field_1724.method_7353(class_2561.method_43470("[Cảnh báo] Có người xung quanh bạn: " + sb)
                    .method_27692(class_124.field_1061), false);
    }

    public static void hud(class_332 ctx, float tickDelta) {
        class_310 mc = class_310.method_1551();
        if (near.isEmpty() || mc.field_1724 == null || mc.field_1690.field_1842 || mc.field_1755 != null) return;
        String s = "⚠ Có " + near.size() + " người xung quanh — gần nhất "
                + Math.round(near.get(0).method_30950(tickDelta).method_1022(mc.field_1724.method_30950(tickDelta))) + " m";
        class_327 tr = mc.field_1772;
        int w = tr.method_1727(s), x = ctx.method_51421() / 2 - w / 2, y = 34;
        ctx.method_25294(x - 4, y - 3, x + w + 4, y + 11, 0x88000000);
        ctx.method_51433(tr, s, x, y, 0xFF5555, true);
    }

    public static void render(WorldRenderContext ctx) {
        class_310 mc = class_310.method_1551();
        if (near.isEmpty() || mc.field_1724 == null || mc.field_1755 != null) return;
        class_243 cam = ctx.camera().method_19326();
        class_4587 ms = ctx.matrixStack();
        float td = ctx.tickDelta();
        class_243 me = mc.field_1724.method_30950(td);

        Gfx.begin(ctx, true);
        for (class_1657 p : near) {
            class_238 box = p.method_18377(p.method_18376()).method_30757(p.method_30950(td)).method_1014(0.05);
            Gfx.box(box, 2.5f, 1, 0.2f, 0.2f, 1f);
        }
        Gfx.end();

        RenderSystem.disableDepthTest();
        class_4597.class_4598 vcp = mc.method_22940().method_23000();
        class_327 tr = mc.field_1772;
        for (class_1657 p : near) {
            class_243 pos = p.method_30950(td).method_1031(0, p.method_17682() + 0.6, 0);
            String label = p.method_5820() + " " + Math.round(p.method_30950(td).method_1022(me)) + " m";
            ms.method_22903();
            ms.method_22904(pos.field_1352 - cam.field_1352, pos.field_1351 - cam.field_1351, pos.field_1350 - cam.field_1350);
            ms.method_22907(ctx.camera().method_23767());
            ms.method_22905(-0.03f, -0.03f, 0.03f);
            tr.method_27521(label, -tr.method_1727(label) / 2f, 0, 0xFFFF5555, false,
                    ms.method_23760().method_23761(), vcp, class_327.class_6415.field_33994, 0x88000000, 0xF000F0);
            ms.method_22909();
        }
        vcp.method_22993();
        RenderSystem.enableDepthTest();
        RenderSystem.disableBlend();
    }
}
