package com.belberex.gromtools.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_634;

public final class SpamChat {
    private SpamChat() {}

    public static boolean on;

    private static int cd;
    private static int idx;

    public static void set(boolean v) { on = v; cd = 0; idx = 0; }

    public static void tick(class_310 mc) {
        if (!on) return;
        class_634 h = mc.method_1562();
        if (mc.field_1724 == null || h == null) { on = false; return; }
        if (--cd > 0) return;
        cd = Math.max(1, ToolsConfig.spamSeconds) * 20;
        List<String> msgs = new ArrayList<>();
        for (String p : ToolsConfig.spamText.split("\\|")) {
            String t = p.trim();
            if (!t.isEmpty()) msgs.add(t.length() > 256 ? t.substring(0, 256) : t);
        }
        if (msgs.isEmpty()) return;
        String m = msgs.get(idx++ % msgs.size());
        if (m.startsWith("/")) h.method_45730(m.substring(1)); else h.method_45729(m);
    }
}
