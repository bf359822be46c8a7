/*
 * Client X-ray state. set(true) builds the ore set, forces mc.field_1730 off, applies fullbright
 * and reloads chunks; set(false) puts the saved values back. Both render mixins ask shows() about
 * every block while active is true, so the set must be rebuilt before any reload. tick re-applies
 * the forced values every frame, and cycleMode swaps between the two sets, reloading only when
 * X-ray is on.
 */
package com.belberex.gromtools.client;

import com.belberex.gromtools.mixin.SimpleOptionAccessor;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_7923;

// X-RAY: chỉ vẽ các block quặng trong tập `visible`; khi bật thì tắt chunk culling
// của MC, tuỳ chọn fullbright, rồi nạp lại thế giới để chunk được dựng lại.
public final class Xray {
    private Xray() {
    }

    public static final String[] MODE_NAMES = {"Quý hiếm", "Tất cả quặng"};

    public static boolean active = false;

    /**
     * The set is replaced as a whole and never changed in place, so readers always see one
     * complete immutable set. It stays empty until the first rebuild.
     */
    private static volatile Set<class_2248> visible = Set.of();
    private static boolean savedCulling = true;
    private static Double savedGamma;

    private static final Set<String> RARE = Set.of(
        "diamond_ore", "deepslate_diamond_ore",
        "emerald_ore", "deepslate_emerald_ore",
        "ancient_debris",
        "gold_ore", "deepslate_gold_ore", "nether_gold_ore",
        "lapis_ore", "deepslate_lapis_ore",
        "redstone_ore", "deepslate_redstone_ore");

    public static boolean shows(class_2248 b) {
        return visible.contains(b);
    }

    private static void rebuildSet() {
        // Any mode other than 1 means rare. Mode 1 accepts every namespace, so
        // deepslate_copper_ore or a modded tin_ore both qualify. Rare mode keeps only minecraft
        // blocks listed in RARE.
        boolean all = ToolsConfig.xrayMode == 1;
        Set<class_2248> out = new HashSet<>();
        for (class_2248 b : class_7923.field_41175) {
            class_2960 id = class_7923.field_41175.method_10221(b);
            String path = id.method_12832();
            if (all) {
                if (path.endsWith("_ore") || path.equals("ancient_debris")) out.add(b);
            } else {
                if (id.method_12836().equals("minecraft") && RARE.contains(path)) out.add(b);
            }
        }
        visible = Set.copyOf(out);
    }

    public static String modeName() {
        return Lang.t(ToolsConfig.xrayMode == 1 ? "ui.xray.all" : "ui.xray.rare");
    }

    public static void set(boolean on) {
        // Returning on a repeat call stops savedCulling from being overwritten with the forced
        // false.
        if (active == on) return;
        class_310 mc = class_310.method_1551();
        // active is set first because refreshLight returns early while it is false.
        active = on;
        if (on) {
            rebuildSet();
            savedCulling = mc.field_1730;
            mc.field_1730 = false;
            refreshLight();
        } else {
            mc.field_1730 = savedCulling;
            restoreLight(mc);
        }
        reloadWorld(mc);
    }

    public static void cycleMode() {
        ToolsConfig.xrayMode = (ToolsConfig.xrayMode == 1) ? 0 : 1;
        ToolsConfig.save();
        if (active) {
            rebuildSet();
            reloadWorld(class_310.method_1551());
        }
    }

    private static void reloadWorld(class_310 mc) {
        if (mc.field_1769 != null && mc.field_1687 != null) {
            mc.field_1769.method_3279();
        }
    }

    public static void refreshLight() {
        class_310 mc = class_310.method_1551();
        if (!active) return;
        if (ToolsConfig.xrayFullbright) {
            // The original is captured only while savedGamma is null, so repeated calls never save
            // 16.0 as the original.
            if (savedGamma == null) savedGamma = mc.field_1690.method_42473().method_41753();
            setGammaRaw(mc, 16.0);
        } else {
            restoreLight(mc);
        }
    }

    private static void restoreLight(class_310 mc) {
        if (savedGamma == null) return;
        setGammaRaw(mc, savedGamma);
        // Clearing savedGamma lets the next enable capture a fresh value.
        savedGamma = null;
    }

    private static void setGammaRaw(class_310 mc, double value) {
        // gamma = 16 vượt giới hạn slider nên ghi thẳng field 'value'.
        ((SimpleOptionAccessor) (Object) mc.field_1690.method_42473()).gromtools$setValueRaw(value);
    }

    public static void tick(class_310 mc) {
        if (!active) return;
        if (mc.field_1730) mc.field_1730 = false;
        if (ToolsConfig.xrayFullbright) {
            // If gamma drops below 15, for example after the options reset it, 16.0 is applied
            // again. savedGamma is still non-null then, so the original value is kept.
            if (mc.field_1690.method_42473().method_41753() < 15.0) refreshLight();
        }
    }
}
