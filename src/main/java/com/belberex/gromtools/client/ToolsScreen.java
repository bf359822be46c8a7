package com.belberex.gromtools.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.class_124;
import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_3675;
import net.minecraft.class_437;
import net.minecraft.class_5481;

/**
 * Settings panel: left sidebar tabs, animated toggles, draggable centered
 * window with a reserved description band.
 */
public class ToolsScreen extends class_437 {

    private static final int TITLE_H = 24;
    private static final int SIDE_W = 108;
    private static final int FOOT_H = 54;
    private static final int ROW_H = 20;
    private static final int ROW_STEP = 23;

    // Palette
    private static final int C_DIM = 0x99000000;
    private static final int C_WIN = 0xF2111216;
    private static final int C_SIDE = 0xFF0D0E11;
    private static final int C_ROW = 0xFF181A20;
    private static final int C_ROW_HOVER = 0xFF21242D;
    private static final int C_LINE = 0xFF262932;
    private static final int C_ACCENT = 0xFF7C5CFF;
    private static final int C_ACCENT_DIM = 0x447C5CFF;
    private static final int C_TEXT = 0xFFE6E8EE;
    private static final int C_MUTED = 0xFF8B90A0;
    private static final int C_OFF = 0xFF3A3D47;

    private static final class Mod {
        final String key;              // lang key (name = key, tip = key.tip)
        final BooleanSupplier get;     // toggle state, or null for action/chip
        final Runnable click;
        final Supplier<String> chip;
        String bind;                   // option key bound in this row (keybind mode)
        boolean header;
        float anim;

        Mod(String key, BooleanSupplier get, Runnable click, Supplier<String> chip) {
            this.key = key;
            this.get = get;
            this.click = click;
            this.chip = chip;
            this.anim = get != null && get.getAsBoolean() ? 1f : 0f;
        }
    }

    // Display mod key -> action option key, for the Keys tab.
    private static final Map<String, String> KEYS = Map.ofEntries(
            Map.entry("mod.autoAttack", "autoattack"),
            Map.entry("mod.autoAttackPlayers", "autoattackplayers"),
            Map.entry("mod.autoJump", "autojump"),
            Map.entry("mod.wallAttack", "wallattack"),
            Map.entry("mod.reach", "reach"),
            Map.entry("mod.pull", "pull"),
            Map.entry("mod.fakeLag", "fakelag"),
            Map.entry("mod.reachDist", "reachdist"),
            Map.entry("mod.turbo", "turbo"),
            Map.entry("mod.autoTotem", "autototem"),
            Map.entry("mod.autoShield", "autoshield"),
            Map.entry("mod.mobHealth", "mobhealth"),
            Map.entry("mod.toolSwap", "toolswap"),
            Map.entry("mod.invSwap", "invswap"),
            Map.entry("mod.oreFinder", "ore"),
            Map.entry("mod.xray", "xray"),
            Map.entry("mod.xrayMode", "xraymode"),
            Map.entry("mod.xrayFullbright", "xrayfullbright"),
            Map.entry("mod.autoOre", "autoore"),
            Map.entry("mod.autoOreMove", "autooremove"),
            Map.entry("mod.phase", "phase"),
            Map.entry("mod.freecam", "freecam"),
            Map.entry("mod.freecamSpeed", "freecamspeed"),
            Map.entry("mod.speed", "speed"),
            Map.entry("mod.speedValue", "speedvalue"),
            Map.entry("mod.spinner", "spinner"),
            Map.entry("mod.spinSpeed", "spinspeed"),
            Map.entry("mod.farCam", "farcam"),
            Map.entry("mod.camFar", "camfar"),
            Map.entry("mod.camNear", "camnear"),
            Map.entry("mod.esp", "esp"),
            Map.entry("mod.fps", "fps"),
            Map.entry("mod.baseFinder", "basefinder"),
            Map.entry("mod.baseList", "basefinderlist"),
            Map.entry("mod.playerAlert", "playeralert"),
            Map.entry("mod.baseNav", "basemenu"),
            Map.entry("mod.navline", "navline"),
            Map.entry("mod.spam", "spamchat"),
            Map.entry("mod.menuKey", "menu"),
            Map.entry("mod.langKey", "lang"));
    private static final int KEY_W = 92;
    private class_304 listening;

    private static final String[] TAB_KEYS = {
            "tab.combat", "tab.mine", "tab.move", "tab.view", "tab.search", "tab.misc",
            "tab.keys", "tab.about"
    };
    private static final int ABOUT_TAB = 7;
    private static final int KEY_TAB = 6;
    private static int lastTab = 0;
    private static int ox = 0, oy = 0; // window drag offset (session memory)

    private final List<List<Mod>> tabs = new ArrayList<>();
    private int tab = lastTab;

    private int wx, wy, ww, wh;
    private double scroll;
    private boolean dragWin;

    public ToolsScreen() {
        super(class_2561.method_43470("GROM Tools"));
    }

    @Override
    protected void method_25426() {
        tabs.clear();
        for (int i = 0; i < TAB_KEYS.length; i++) tabs.add(new ArrayList<>());
        List<Mod> combat = tabs.get(0);
        combat.add(toggle("mod.autoAttack", () -> ToolsConfig.autoAttack,
                cfg -> ToolsConfig.autoAttack = cfg));
        combat.add(toggle("mod.autoAttackPlayers", () -> ToolsConfig.autoAttackPlayers,
                cfg -> ToolsConfig.autoAttackPlayers = cfg));
        combat.add(toggle("mod.autoJump", () -> ToolsConfig.autoJump, cfg -> ToolsConfig.autoJump = cfg));
        combat.add(toggle("mod.wallAttack", () -> ToolsConfig.wallAttack,
                cfg -> ToolsConfig.wallAttack = cfg));
        combat.add(toggle("mod.reach", () -> ToolsConfig.reach, cfg -> ToolsConfig.reach = cfg));
        combat.add(toggle("mod.pull", () -> ToolsConfig.pull, cfg -> ToolsConfig.pull = cfg));
        combat.add(toggle("mod.fakeLag", () -> Fakelag.on, Fakelag::set));
        combat.add(new Mod("mod.reachDist", null, GromToolsClient::cycleReachDist,
                () -> ToolsConfig.reachDist + " " + Lang.t("ui.block")));
        combat.add(new Mod("mod.turbo", null, TurboClick::toggle,
                () -> Lang.t(TurboClick.active() ? "ui.stop" : "ui.start")));
        combat.add(new Mod("mod.turboSeconds", null, GromToolsClient::cycleTurboSeconds,
                () -> ToolsConfig.turboSeconds + "s"));
        combat.add(new Mod("mod.turboCps", null, GromToolsClient::cycleTurboCps,
                () -> ToolsConfig.turboCps + " CPS"));
        combat.add(toggle("mod.autoTotem", () -> ToolsConfig.autoTotem, cfg -> ToolsConfig.autoTotem = cfg));
        combat.add(toggle("mod.autoShield", () -> ToolsConfig.autoShield, cfg -> ToolsConfig.autoShield = cfg));
        combat.add(toggle("mod.mobHealth", () -> ToolsConfig.mobHealth, cfg -> ToolsConfig.mobHealth = cfg));

        List<Mod> mine = tabs.get(1);
        mine.add(toggle("mod.toolSwap", () -> ToolsConfig.toolSwap, cfg -> ToolsConfig.toolSwap = cfg));
        mine.add(toggle("mod.invSwap", () -> ToolsConfig.invSwap, cfg -> ToolsConfig.invSwap = cfg));
        mine.add(action("mod.oreFinder", () -> class_310.method_1551().method_1507(new OreScreen())));
        mine.add(toggle("mod.xray", () -> Xray.active, cfg -> Xray.set(cfg)));
        mine.add(new Mod("mod.xrayMode", null, Xray::cycleMode, Xray::modeName));
        mine.add(toggle("mod.xrayFullbright", () -> ToolsConfig.xrayFullbright, cfg -> {
            ToolsConfig.xrayFullbright = cfg; Xray.refreshLight();
        }));
        mine.add(toggle("mod.autoOre", () -> ToolsConfig.autoOre, cfg -> {
            ToolsConfig.autoOre = cfg; if (!cfg) AutoOre.reset();
        }));
        mine.add(toggle("mod.autoOreMove", () -> ToolsConfig.autoOreMove,
                cfg -> ToolsConfig.autoOreMove = cfg));

        List<Mod> move = tabs.get(2);
        move.add(toggle("mod.phase", () -> ToolsConfig.phase, cfg -> ToolsConfig.phase = cfg));
        move.add(toggle("mod.freecam", () -> FreeCam.active, cfg -> FreeCam.set(cfg)));
        move.add(new Mod("mod.freecamSpeed", null, GromToolsClient::cycleFreeCamSpeed,
                () -> ToolsConfig.freeCamSpeed + " " + Lang.t("ui.blockPerSec")));
        move.add(toggle("mod.speed", () -> Speed.on, cfg -> Speed.on = cfg));
        move.add(new Mod("mod.speedValue", null, GromToolsClient::cycleSpeedValue,
                () -> ToolsConfig.speedValue + " " + Lang.t("ui.blockPerSec")));
        move.add(toggle("mod.spinner", () -> Spinner.on, Spinner::set));
        move.add(new Mod("mod.spinSpeed", null, GromToolsClient::cycleSpinSpeed,
                () -> ToolsConfig.spinSpeed + "°/tick"));

        List<Mod> view = tabs.get(3);
        view.add(toggle("mod.farCam", () -> ToolsConfig.farCam, cfg -> {
            ToolsConfig.farCam = cfg; GromToolsClient.applyFarCam(cfg);
        }));
        view.add(new Mod("mod.camFar", null, () -> GromToolsClient.adjustCam(2),
                () -> "+"));
        view.add(new Mod("mod.camNear", null, () -> GromToolsClient.adjustCam(-2),
                () -> "-"));
        view.add(new Mod("mod.camDistance", null, () -> {
            int[] steps = {6, 10, 15, 25, 40};
            int next = steps[0];
            for (int s : steps) if (s > ToolsConfig.camDistance) { next = s; break; }
            ToolsConfig.camDistance = next; ToolsConfig.save();
        }, () -> ToolsConfig.camDistance + " " + Lang.t("ui.block")));
        view.add(toggle("mod.navline", () -> ToolsConfig.navLine,
                cfg -> ToolsConfig.navLine = cfg));
        view.add(toggle("mod.esp", () -> ToolsConfig.espLines, cfg -> ToolsConfig.espLines = cfg));
        view.add(toggle("mod.fps", () -> ToolsConfig.fps, cfg -> {
            ToolsConfig.fps = cfg;
            FpsBoost.update(class_310.method_1551(), cfg);
        }));
        // FPS sub-row: cycles the flat-block mode, reloading textures while FPS boost is on
        view.add(new Mod("mod.fpsFlat", null, () -> {
            ToolsConfig.flatBlocks = (ToolsConfig.flatBlocks + 1) % 3; ToolsConfig.save();
            if (ToolsConfig.fps) FpsBoost.reloadTextures(class_310.method_1551());
        }, () -> Lang.t(new String[]{"ui.flatOff", "ui.flat1", "ui.flat2"}[ToolsConfig.flatBlocks])));

        List<Mod> search = tabs.get(4);
        search.add(toggle("mod.baseFinder", () -> BaseFinder.active, cfg -> BaseFinder.set(cfg)));
        search.add(action("mod.baseList", () ->
                class_310.method_1551().method_1507(new BaseFinderScreen())));
        search.add(toggle("mod.playerAlert", () -> ToolsConfig.playerAlert,
                cfg -> ToolsConfig.playerAlert = cfg));
        search.add(action("mod.baseNav", () ->
                class_310.method_1551().method_1507(new BaseScreen())));

        List<Mod> misc = tabs.get(5);
        misc.add(toggle("mod.spam", () -> SpamChat.on, SpamChat::set));
        misc.add(action("mod.spamText", () ->
                class_310.method_1551().method_1507(new SpamScreen())));
        misc.add(new Mod("mod.spamInterval", null, GromToolsClient::cycleSpamSeconds,
                () -> ToolsConfig.spamSeconds + "s"));
        misc.add(toggle("mod.keyHud", () -> ToolsConfig.keyHud, cfg -> ToolsConfig.keyHud = cfg));
        misc.add(new Mod("mod.keyHudPos", null, () -> {
            ToolsConfig.keyHudLeft = !ToolsConfig.keyHudLeft; ToolsConfig.save();
        }, () -> Lang.t(ToolsConfig.keyHudLeft ? "ui.left" : "ui.right")));
        misc.add(new Mod("mod.langKey", null, Lang::cycle, Lang::label));

        List<Mod> keys = tabs.get(KEY_TAB);
        // Keys tab: every module's shortcut in one place, grouped like the tabs.
        String[][] groups = {
                {"tab.combat", "mod.autoAttack", "mod.autoAttackPlayers", "mod.autoJump",
                        "mod.wallAttack", "mod.reach", "mod.reachDist", "mod.pull",
                        "mod.fakeLag", "mod.turbo", "mod.autoTotem", "mod.autoShield", "mod.mobHealth"},
                {"tab.mine", "mod.toolSwap", "mod.invSwap", "mod.oreFinder", "mod.xray",
                        "mod.xrayMode", "mod.xrayFullbright", "mod.autoOre", "mod.autoOreMove"},
                {"tab.move", "mod.phase", "mod.freecam", "mod.freecamSpeed",
                        "mod.speed", "mod.speedValue", "mod.spinner", "mod.spinSpeed"},
                {"tab.view", "mod.farCam", "mod.camFar", "mod.camNear",
                        "mod.navline", "mod.esp", "mod.fps"},
                {"tab.search", "mod.baseFinder", "mod.baseList",
                        "mod.playerAlert", "mod.baseNav"},
                {"tab.misc", "mod.spam", "mod.langKey", "mod.menuKey"},
        };
        for (String[] g : groups) {
            keys.add(header(g[0]));
            for (int i = 1; i < g.length; i++) keys.add(keyRow(g[i]));
        }
        List<Mod> about = tabs.get(ABOUT_TAB);
        about.add(header("about.title"));
        about.add(new Mod("about.brand", null, null, null));
        about.add(link("about.chat", "https://community.example"));
        about.add(link("about.mod", "https://downloads.example"));
        about.add(link("about.archive", "https://library.example"));
        layoutWindow();
        clampScroll();
    }

    private static Mod keyRow(String modKey) {
        Mod m = new Mod(modKey, null, null, null);
        m.bind = KEYS.get(modKey);
        return m;
    }

    private static Mod header(String title) {
        Mod m = new Mod(title, null, null, null);
        m.header = true;
        return m;
    }

    private static Mod toggle(String key, BooleanSupplier get,
                              Consumer<Boolean> set) {
        return new Mod(key, get, () -> {
            set.accept(!get.getAsBoolean());
            ToolsConfig.save();
            GromToolsClient.sync();
        }, null);
    }

    private static Mod link(String key, String url) {
        return action(key, () -> {
            try {
                class_156.method_668().method_670(url);
            } catch (Exception ignored) {
            }
        });
    }

    private static Mod action(String key, Runnable run) {
        return new Mod(key, null, run, () -> Lang.t("ui.open"));
    }

    // ===== Layout =====

    private void layoutWindow() {
        ww = Math.min(470, field_22789 - 16);
        wh = Math.min(300, field_22790 - 16);
        ox = class_3532.method_15340(ox, -(field_22789 - ww) / 2, (field_22789 - ww) / 2);
        oy = class_3532.method_15340(oy, -(field_22790 - wh) / 2, (field_22790 - wh) / 2);
        wx = (field_22789 - ww) / 2 + ox;
        wy = (field_22790 - wh) / 2 + oy;
    }

    private int cx() { return wx + SIDE_W + 8; }
    private int cy() { return wy + TITLE_H + 6; }
    private int cw() { return ww - SIDE_W - 16; }
    private int ch() { return wh - TITLE_H - FOOT_H - 10; }
    private List<Mod> mods() { return tabs.get(tab); }
    private int contentH() { return mods().size() * ROW_STEP - 3; }
    private int maxScroll() { return Math.max(0, contentH() - ch()); }

    private void clampScroll() {
        scroll = class_3532.method_15350(scroll, 0, maxScroll());
    }

    private int rowY(int i) { return cy() + i * ROW_STEP - (int) scroll; }

    // Scrollbar geometry (drag to scroll; track spans the content area's right
    // edge and only appears when content overflows).
    private static final int BAR_W = 4;
    private int barX() { return cx() + cw() + 2; }
    private int thumbH() { return Math.max(16, ch() * ch() / Math.max(1, contentH())); }
    private int thumbY() {
        int ms = maxScroll();
        if (ms <= 0) return cy();
        return cy() + (int) ((ch() - thumbH()) * (scroll / ms));
    }
    private boolean onBar(double mx, double my) {
        return maxScroll() > 0 && mx >= barX() - 3 && mx < barX() + BAR_W + 2
                && my >= cy() && my < cy() + ch();
    }
    private double barGrab; // where on the thumb the drag started
    private boolean dragBar;

    private void dragBarTo(double my) {
        int track = ch() - thumbH();
        if (track <= 0) return;
        double frac = (my - barGrab - cy()) / track;
        scroll = frac * maxScroll();
        clampScroll();
    }

    private boolean inContent(double mx, double my) {
        return mx >= cx() && mx < cx() + cw() && my >= cy() && my < cy() + ch();
    }

    private int hoveredRow(double mx, double my) {
        if (!inContent(mx, my)) return -1;
        for (int i = 0; i < mods().size(); i++) {
            if (mods().get(i).header) continue;
            int y = rowY(i);
            if (my >= y && my < y + ROW_H) return i;
        }
        return -1;
    }

    private int keyRight() {
        return cx() + cw() - 8;
    }

    // True if another binding uses the same physical key/button (clash warning).
    private boolean conflicts(class_304 b) {
        if (b.method_1415()) return false;
        for (class_304 o : class_310.method_1551().field_1690.field_1839) {
            if (o != b && !o.method_1415() && o.method_1428().equals(b.method_1428()))
                return true;
        }
        return false;
    }

    private int tabY(int i) { return wy + TITLE_H + 8 + i * 26; }

    // Left edge of the language chip on the title bar.
    private int langX0(class_327 font) {
        int chipW = font.method_1727(Lang.label()) + 12;
        return wx + ww - 30 - chipW;
    }

    private boolean onLang(double mx, double my) {
        int x0 = langX0(field_22793);
        return mx >= x0 && mx < wx + ww - 30 && my >= wy + 4 && my < wy + TITLE_H - 5;
    }

    private boolean onClose(double mx, double my) {
        return mx >= wx + ww - TITLE_H && mx < wx + ww && my >= wy && my < wy + TITLE_H;
    }

    // ===== Input =====

    @Override
    public boolean method_25402(double mx, double my, int button) {
        if (listening != null) {
            if (button >= 2) { // left/right click cancels; other mouse buttons bind
                GromToolsClient.rebind(listening,
                        class_3675.class_307.field_1672.method_1447(button));
            }
            listening = null;
            return true;
        }
        // Begin dragging the scrollbar (click track jumps, thumb drags).
        if (button == 0 && onBar(mx, my)) {
            int ty = thumbY(), th = thumbH();
            barGrab = (my >= ty && my < ty + th) ? my - ty : th / 2.0;
            dragBar = true;
            dragBarTo(my);
            return true;
        }
        if (button == 0 || button == 1) {
            // Keys tab: left-click a row to listen for a new key, right-click to unbind.
            if (tab == KEY_TAB) {
                int row = hoveredRow(mx, my);
                if (row >= 0 && mods().get(row).bind != null) {
                    class_304 kb = GromToolsClient.keyFor(mods().get(row).bind);
                    if (kb != null) {
                        if (button == 1) GromToolsClient.rebind(kb,
                                class_3675.field_16237);
                        else listening = kb;
                        return true;
                    }
                }
            }
        }
        if (button != 0) return super.method_25402(mx, my, button);

        if (onClose(mx, my)) { method_25419(); return true; }
        if (onLang(mx, my)) { Lang.cycle(); return true; }
        // Title bar drags the whole window
        if (mx >= wx && mx < wx + ww && my >= wy && my < wy + TITLE_H) {
            dragWin = true; return true;
        }
        // Tab selection
        for (int i = 0; i < TAB_KEYS.length; i++) {
            int ty = tabY(i);
            if (mx >= wx && mx < wx + SIDE_W && my >= ty && my < ty + 22) {
                tab = lastTab = i; scroll = 0; return true;
            }
        }
        int hovered = hoveredRow(mx, my);
        if (hovered >= 0) {
            Mod m = mods().get(hovered);
            if (m.click != null) m.click.run();
            return true;
        }
        return super.method_25402(mx, my, button);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (listening != null) {
            if (keyCode == 256) { /* Esc cancels */ }
            else if (keyCode == 259 || keyCode == 261) { // Backspace/Delete unbinds
                GromToolsClient.rebind(listening, class_3675.field_16237);
            } else {
                GromToolsClient.rebind(listening,
                        class_3675.method_15985(keyCode, scanCode));
            }
            listening = null;
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean method_25403(double mx, double my, int button, double dx, double dy) {
        if (dragBar) { dragBarTo(my); return true; }
        if (dragWin) {
            ox += (int) Math.round(dx);
            oy += (int) Math.round(dy);
            layoutWindow();
            return true;
        }
        return super.method_25403(mx, my, button, dx, dy);
    }

    @Override
    public boolean method_25406(double mx, double my, int button) {
        dragWin = false;
        dragBar = false;
        return super.method_25406(mx, my, button);
    }

    public boolean method_25401(double mx, double my, double amount) {
        scroll -= amount * ROW_STEP;
        clampScroll();
        return true;
    }

    public boolean method_25421() {
        return false;
    }

    // ===== Rendering =====

    /** Filled rect with soft 1px rounded corners. */
    private static void rrect(class_332 ctx, int x0, int y0, int x1, int y1, int color) {
        ctx.method_25294(x0 + 1, y0, x1 - 1, y1, color);
        ctx.method_25294(x0, y0 + 1, x1, y1 - 1, color);
    }

    private static int mix(int a, int b, float t) {
        int r = 0;
        for (int shift = 24; shift >= 0; shift -= 8) {
            int ca = (a >> shift) & 0xFF, cb = (b >> shift) & 0xFF;
            int v = (int) (ca + (cb - ca) * t);
            r |= (v & 0xFF) << shift;
        }
        return r;
    }

    /** Active rows/keys in a tab (for the sidebar badge). */
    private int enabledCount(int tabIdx) {
        int n = 0;
        for (Mod m : tabs.get(tabIdx)) {
            if (tabIdx == KEY_TAB) {
                class_304 kb = m.bind == null ? null : GromToolsClient.keyFor(m.bind);
                if (kb != null && !kb.method_1415()) n++;
            } else if (m.get != null && m.get.getAsBoolean()) n++;
        }
        return n;
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        ctx.method_25294(0, 0, field_22789, field_22790, C_DIM);
        class_327 font = field_22793;

        // Window frame
        rrect(ctx, wx - 1, wy - 1, wx + ww + 1, wy + wh + 1, C_LINE);
        rrect(ctx, wx, wy, wx + ww, wy + wh, C_WIN);
        // Title bar + accent
        ctx.method_25294(wx, wy, wx + ww, wy + TITLE_H, C_SIDE);
        ctx.method_25294(wx, wy + TITLE_H - 1, wx + ww, wy + TITLE_H, C_ACCENT);
        ctx.method_51439(font, class_2561.method_43470("GROM")
                .method_27692(class_124.field_1067), wx + 10, wy + 8, C_ACCENT, false);
        ctx.method_51433(font, "Tools", wx + 10 + font.method_1727("GROM") + 5,
                wy + 8, C_TEXT, false);

        // Enabled count (total across the module tabs)
        int totalOn = 0;
        for (int i = 0; i < KEY_TAB; i++) totalOn += enabledCount(i);
        String status = totalOn + " " + Lang.t("ui.enabled");
        // Language chip (top bar)
        int langX0 = langX0(font), langX1 = wx + ww - 30;
        boolean langHov = mouseX >= langX0 && mouseX < langX1
                && mouseY >= wy + 4 && mouseY < wy + TITLE_H - 5;
        rrect(ctx, langX0, wy + 4, langX1, wy + TITLE_H - 5, langHov ? C_ROW_HOVER : C_ROW);
        ctx.method_51433(font, Lang.label(), langX0 + 6, wy + 8,
                langHov ? C_TEXT : C_ACCENT, false);
        ctx.method_51433(font, status,
                langX0 - 8 - font.method_1727(status), wy + 8, C_MUTED, false);
        boolean closeHov = onClose(mouseX, mouseY);
        ctx.method_25294(wx + ww - TITLE_H, wy, wx + ww, wy + TITLE_H - 1,
                closeHov ? 0xFFC0392B : 0);
        ctx.method_51433(font, "×", wx + ww - 15, wy + 8,
                closeHov ? 0xFFFFFFFF : C_MUTED, false);

        // Sidebar tabs
        ctx.method_25294(wx, wy + TITLE_H, wx + SIDE_W, wy + wh, C_SIDE);
        ctx.method_25294(wx + SIDE_W, wy + TITLE_H, wx + SIDE_W + 1, wy + wh, C_LINE);
        for (int i = 0; i < TAB_KEYS.length; i++) {
            int ty = tabY(i);
            boolean sel = i == tab;
            boolean hov = mouseX >= wx && mouseX < wx + SIDE_W
                    && mouseY >= ty && mouseY < ty + 22;
            if (sel) rrect(ctx, wx + 6, ty, wx + SIDE_W - 6, ty + 22, C_ROW);
            else if (hov) rrect(ctx, wx + 6, ty, wx + SIDE_W - 6, ty + 22, 0xFF14161B);
            if (sel) ctx.method_25294(wx + 6, ty + 4, wx + 8, ty + 18, C_ACCENT);
            ctx.method_51433(font, Lang.t(TAB_KEYS[i]), wx + 16, ty + 7,
                    sel ? C_TEXT : C_MUTED, false);
            int on = enabledCount(i);
            if (on > 0) {
                String n = String.valueOf(on);
                ctx.method_51433(font, n, wx + SIDE_W - 12 - font.method_1727(n), ty + 7,
                        C_ACCENT, false);
            }
        }
        ctx.method_51433(font, "gromtools 1.0", wx + 12, wy + wh - 14, 0xFF4A4E5A, false);

        int hovered = hoveredRow(mouseX, mouseY);
        // Scissor the row list so scrolled rows don't bleed over the tabs/footer.
        ctx.method_44379(cx() - 2, cy(), cx() + cw() + 2, cy() + ch());
        // Rows
        List<Mod> list = mods();
        for (int i = 0; i < list.size(); i++) {
            Mod m = list.get(i);
            int y = rowY(i);
            if (y + ROW_H <= cy() || y >= cy() + ch()) continue;
            if (m.header) {
                ctx.method_51433(font, Lang.t(m.key), cx() + 2, y + 6, C_ACCENT, false);
                ctx.method_25294(cx() + 8 + font.method_1727(Lang.t(m.key)), y + 10, cx() + cw(), y + 11, C_LINE);
                continue;
            }
            // Bound key shown on this row (keybind tab rows).
            class_304 rowKey = m.bind == null ? null : GromToolsClient.keyFor(m.bind);
            boolean on = m.get != null ? m.get.getAsBoolean()
                    : (rowKey != null && !rowKey.method_1415());
            if (m.get != null) m.anim += ((on ? 1f : 0f) - m.anim) * Math.min(1f, 0.25f + delta * 0.1f);
            rrect(ctx, cx(), y, cx() + cw(), y + ROW_H, i == hovered ? C_ROW_HOVER : C_ROW);
            if (on) ctx.method_25294(cx(), y + 3, cx() + 2, y + ROW_H - 3, C_ACCENT);

            int tx = cx() + 9;
            ctx.method_51433(font, Lang.t(m.key), tx, y + 6,
                    on || m.get == null ? C_TEXT : C_MUTED, false);

            if (rowKey != null) {
                int kx1 = keyRight(), kx0 = kx1 - KEY_W;
                boolean bl = rowKey == listening;
                boolean hov = !bl && i == hovered;
                rrect(ctx, kx0, y + 3, kx1, y + ROW_H - 3,
                        bl ? C_ACCENT : hov ? C_LINE : 0xFF101218);
                String name;
                int nameC = C_TEXT;
                if (bl) { name = "> <"; nameC = 0xFFFFFFFF; }
                else if (rowKey.method_1415()) { name = Lang.t("ui.keyNone"); nameC = 0xFF5A5F6E; }
                else {
                    name = rowKey.method_16007().getString();
                    if (conflicts(rowKey)) nameC = 0xFFE0524B; // shared with another key
                }
                name = font.method_27523(name, KEY_W - 6);
                ctx.method_51433(font, name, kx0 + (KEY_W - font.method_1727(name)) / 2,
                        y + 6, nameC, false);
            }

            // Right widget: toggle switch, chip button, or nothing.
            if (m.get != null) {
                int tx0 = cx() + cw() - 32, ty = y + 4, tw = 24, th = 12;
                rrect(ctx, tx0, ty, tx0 + tw, ty + th, mix(C_OFF, C_ACCENT, m.anim));
                int knob = tx0 + 2 + Math.round(m.anim * (tw - th));
                rrect(ctx, knob, ty + 2, knob + th - 4, ty + th - 2, 0xFFFFFFFF);
            } else if (m.chip != null) {
                String txt = m.chip.get();
                int bw = font.method_1727(txt) + 12;
                int bx = cx() + cw() - 8 - bw;
                rrect(ctx, bx, y + 3, bx + bw, y + ROW_H - 3, C_ACCENT_DIM);
                ctx.method_51433(font, txt, bx + 6, y + 6, C_ACCENT, false);
            }
        }
        ctx.method_44380();

        // Scrollbar (outside scissor so it stays visible at the edge).
        if (maxScroll() > 0) {
            int bx = barX(), th = thumbH(), ty = thumbY();
            boolean hot = dragBar || onBar(mouseX, mouseY);
            ctx.method_25294(bx, cy(), bx + BAR_W, cy() + ch(), 0xFF1B1D24);
            ctx.method_25294(bx, ty, bx + BAR_W, ty + th, hot ? 0xFFA58BFF : C_ACCENT);
        }

        // Footer: always-visible description (reserved band)
        int fy = wy + wh - FOOT_H;
        ctx.method_25294(wx + SIDE_W + 1, fy, wx + ww, fy + 1, C_LINE);
        String tip = listening != null ? Lang.t("ui.keyListen")
                : hovered >= 0 ? Lang.t(mods().get(hovered).key + ".tip")
                : Lang.t(tab == KEY_TAB ? "ui.keyHint" : "ui.hint");
        int tipAvail = cw();
        int tipColor = listening != null ? C_ACCENT : hovered >= 0 ? C_MUTED : 0xFF5A5F6E;
        int ln = 0;
        for (class_5481 line : font.method_1728(class_2561.method_43470(tip), tipAvail)) {
            if (ln >= 5) break;
            ctx.method_51430(font, line, cx(), fy + 6 + ln * 9, tipColor, false);
            ln++;
        }
    }
}
