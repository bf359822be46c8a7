package com.belberex.gromtools.client;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;

public final class KeyHud {
    private KeyHud() {}

    private record Entry(String id, String labelKey,
                         BooleanSupplier on,
                         Supplier<String> value) {}
    private static final List<Entry> LIST = new ArrayList<>();
    static {
        t("autoattack",    "mod.autoAttack",    () -> ToolsConfig.autoAttack);
        t("autoattackplayers", "mod.autoAttackPlayers", () -> ToolsConfig.autoAttackPlayers);
        t("autojump",      "mod.autoJump",      () -> ToolsConfig.autoJump);
        t("wallattack",    "mod.wallAttack",    () -> ToolsConfig.wallAttack);
        t("reach",         "mod.reach",         () -> ToolsConfig.reach);
        v("reachdist",     "mod.reachDist",     () -> String.valueOf(ToolsConfig.reachDist));
        t("pull",          "mod.pull",          () -> ToolsConfig.pull);
        t("fakelag",       "mod.fakeLag",       () -> Fakelag.on);
        t("turbo",         "mod.turbo",         TurboClick::active);
        t("autototem",     "mod.autoTotem",     () -> ToolsConfig.autoTotem);
        t("autoshield",    "mod.autoShield",    () -> ToolsConfig.autoShield);
        t("mobhealth",     "mod.mobHealth",     () -> ToolsConfig.mobHealth);
        t("toolswap",      "mod.toolSwap",      () -> ToolsConfig.toolSwap);
        t("invswap",       "mod.invSwap",       () -> ToolsConfig.invSwap);
        t("ore",           "mod.oreFinder",     OreFinder::active);
        t("xray",          "mod.xray",          () -> Xray.active);
        v("xraymode",      "mod.xrayMode",      Xray::modeName);
        t("xrayfullbright","mod.xrayFullbright",()-> ToolsConfig.xrayFullbright);
        t("autoore",       "mod.autoOre",       () -> ToolsConfig.autoOre);
        t("autooremove",   "mod.autoOreMove",   () -> ToolsConfig.autoOreMove);
        t("phase",         "mod.phase",         () -> ToolsConfig.phase);
        t("freecam",       "mod.freecam",       () -> FreeCam.active);
        v("freecamspeed",  "mod.freecamSpeed",  () -> String.valueOf(ToolsConfig.freeCamSpeed));
        t("speed",         "mod.speed",         () -> Speed.on);
        v("speedvalue",    "mod.speedValue",    () -> String.valueOf(ToolsConfig.speedValue));
        t("spinner",       "mod.spinner",       () -> Spinner.on);
        v("spinspeed",     "mod.spinSpeed",     () -> ToolsConfig.spinSpeed + "°");
        t("farcam",        "mod.farCam",        () -> ToolsConfig.farCam);
        v("camfar",        "mod.camFar",        () -> String.valueOf(ToolsConfig.camDistance));
        v("camnear",       "mod.camNear",       () -> String.valueOf(ToolsConfig.camDistance));
        t("navline",       "mod.navline",       () -> ToolsConfig.navLine);
        t("esp",           "mod.esp",           () -> ToolsConfig.espLines);
        t("fps",           "mod.fps",           () -> ToolsConfig.fps);
        t("basefinder",    "mod.baseFinder",    () -> BaseFinder.active);
        a("basefinderlist", "mod.baseList");
        t("playeralert",   "mod.playerAlert",   () -> ToolsConfig.playerAlert);
        a("basemenu",      "mod.baseNav");
        t("spamchat",      "mod.spam",          () -> SpamChat.on);
        v("lang",          "mod.langKey",       Lang::label);
    }
    private static void t(String id, String label, BooleanSupplier on) {
        LIST.add(new Entry(id, label, on, null));
    }
    private static void v(String id, String label, Supplier<String> value) {
        LIST.add(new Entry(id, label, null, value));
    }
    private static void a(String id, String label) {
        LIST.add(new Entry(id, label, null, null));
    }

    private static final int ROW_H = 12;
    private static final int MARGIN = 4;
    private static final int GAP = 6;
    private static final int C_BG = 0x99000000;
    private static final int C_KEY = 0xFF262932;
    private static final int C_ACCENT = 0xFF7C5CFF;
    private static final int C_ON = 0xFF55E07A;
    private static final int C_TEXT = 0xFFE6E8EE;
    private static final int C_MUTED = 0xFF8B90A0;
    private static final int C_BAR_OFF = 0xFF3A3D47;
    private static final int C_VALUE = 0xFFB3A1FF;

    private record Row(String key, String label, String state, boolean on,
                       boolean toggle, int stateColor) {}

    public static void render(class_332 g, float tickDelta) {
        class_310 mc = class_310.method_1551();
        if (!ToolsConfig.keyHud || mc.field_1724 == null || mc.field_1690.field_1842
                || mc.field_1755 != null || !LicenseKey.valid()) {
            return;
        }
        class_327 tr = mc.field_1772;

        List<Row> rows = new ArrayList<>();
        for (Entry e : LIST) {
            class_304 kb = GromToolsClient.keyFor(e.id());
            if (kb == null || kb.method_1415()) continue;
            String key = tr.method_27523(kb.method_16007().getString(), 60);
            String label = Lang.t(e.labelKey());
            if (e.on() != null) {
                boolean on = e.on().getAsBoolean();
                rows.add(new Row(key, label, Lang.t(on ? "ui.on" : "ui.off"), on, true,
                        on ? C_ON : C_MUTED));
            } else if (e.value() != null) {
                rows.add(new Row(key, label, e.value().get(), true, false, C_VALUE));
            } else {
                rows.add(new Row(key, label, "", true, false, C_VALUE));
            }
        }
        if (rows.isEmpty()) return;

        int sw = g.method_51421();
        int sh = g.method_51443();
        int perCol = Math.max(1, (sh - 60) / ROW_H);
        int cols = (rows.size() + perCol - 1) / perCol;
        boolean left = ToolsConfig.keyHudLeft;
        int edge = left ? MARGIN : sw - MARGIN;
        for (int c = 0; c < cols; c++) {
            int from = c * perCol;
            int to = Math.min(rows.size(), from + perCol);
            int colW = 0;
            for (int i = from; i < to; i++) colW = Math.max(colW, width(tr, rows.get(i)));
            int x1 = left ? edge : edge - colW;
            int x2 = x1 + colW;
            int y = sh - MARGIN - (to - from) * ROW_H;
            for (int i = from; i < to; i++) {
                Row r = rows.get(i);
                g.method_25294(x1, y, x2, y + ROW_H - 1, C_BG);
                int bar = r.on() ? (r.toggle() ? C_ON : C_ACCENT) : C_BAR_OFF;
                g.method_25294(x1, y, x1 + 2, y + ROW_H - 1, bar);
                int kw = tr.method_1727(r.key()) + 6;
                g.method_25294(x1 + 4, y + 1, x1 + 4 + kw, y + ROW_H - 2, C_KEY);
                g.method_51433(tr, r.key(), x1 + 4 + 3, y + 2, 0xFFFFFFFF, false);
                int labelX = x1 + 4 + kw + 5;
                g.method_51433(tr, r.label(), labelX, y + 2,
                        r.toggle() && !r.on() ? C_MUTED : C_TEXT, false);
                if (!r.state().isEmpty()) {
                    int sx = x2 - 4 - tr.method_1727(r.state());
                    g.method_51433(tr, r.state(), sx, y + 2, r.stateColor(), false);
                }
                y += ROW_H;
            }
            edge = left ? edge + colW + GAP : edge - colW - GAP;
        }
    }

    private static int width(class_327 tr, Row r) {
        int w = 4 + tr.method_1727(r.key()) + 6 + 5 + tr.method_1727(r.label()) + 4;
        if (!r.state().isEmpty()) w += 10 + tr.method_1727(r.state()) + 4;
        return w;
    }
}
