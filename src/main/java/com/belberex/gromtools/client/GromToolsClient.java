package com.belberex.gromtools.client;

import com.belberex.gromtools.Net;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_124;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_5498;

public class GromToolsClient implements ClientModInitializer {

    public static class_304 keyFor(String id) { return BY_ID.get(id); }

    public static void rebind(class_304 kb, class_3675.class_306 key) {
        class_310 mc = class_310.method_1551();
        kb.method_1422(key);
        class_304.method_1426();
        mc.field_1690.method_1640();
    }
    private static class_304 menuKey;

    private record KeyAction(class_304 key, Runnable action) {}
    private static final List<KeyAction> ACTIONS = new ArrayList<>();
    private static final Map<String, class_304> BY_ID = new HashMap<>();

    private static class_304 bind(String id, Runnable action) {
        class_304 k = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.gromtools." + id, class_3675.class_307.field_1668, -1, "key.categories.gromtools"));
        ACTIONS.add(new KeyAction(k, action));
        BY_ID.put(id, k);
        return k;
    }

    private static void flip(String key, BooleanSupplier get,
                             Consumer<Boolean> set) {
        boolean v = !get.getAsBoolean();
        set.accept(v);
        ToolsConfig.save();
        sync();
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 != null) {
            mc.field_1724.method_7353(class_2561.method_43470(Lang.t(key) + ": ")
                .method_10852(class_2561.method_43470(Lang.t(v ? "ui.on" : "ui.off"))
                    .method_27692(v ? class_124.field_1060 : class_124.field_1061)), true);
        }
    }

    private static void say(String s) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 != null) mc.field_1724.method_7353(class_2561.method_43470(s), true);
    }

    public static void cycleReachDist() {
        ToolsConfig.reachDist = ToolsConfig.reachDist >= 9 ? 6 : ToolsConfig.reachDist + 1;
        ToolsConfig.save();
    }

    public static void cycleFreeCamSpeed() {
        int[] v = {4, 8, 12, 24, 48, 96};
        int r = v[0];
        for (int x : v) if (x > ToolsConfig.freeCamSpeed) { r = x; break; }
        ToolsConfig.freeCamSpeed = r;
        ToolsConfig.save();
    }

    public static void cycleSpeedValue() {
        int[] v = {10, 15, 20, 30, 50};
        int r = v[0];
        for (int x : v) if (x > ToolsConfig.speedValue) { r = x; break; }
        ToolsConfig.speedValue = r;
        ToolsConfig.save();
    }

    public static void cycleSpinSpeed() {
        int[] v = {15, 30, 60, 90, 120};
        int r = v[0];
        for (int x : v) if (x > ToolsConfig.spinSpeed) { r = x; break; }
        ToolsConfig.spinSpeed = r;
        ToolsConfig.save();
    }

    public static void cycleSpamSeconds() {
        int[] v = {1, 2, 3, 5, 10};
        int r = v[0];
        for (int x : v) if (x > ToolsConfig.spamSeconds) { r = x; break; }
        ToolsConfig.spamSeconds = r;
        ToolsConfig.save();
    }

    public static void cycleTurboSeconds() {
        int[] v = {2, 3, 5, 10};
        int r = v[0];
        for (int x : v) if (x > ToolsConfig.turboSeconds) { r = x; break; }
        ToolsConfig.turboSeconds = r;
        ToolsConfig.save();
    }

    public static void cycleTurboCps() {
        int[] v = {20, 40, 100};
        int r = v[0];
        for (int x : v) if (x > ToolsConfig.turboCps) { r = x; break; }
        ToolsConfig.turboCps = r;
        ToolsConfig.save();
    }

    private static void registerActionKeys() {
        class_310 mc = class_310.method_1551();
        bind("fps",        () -> flip("mod.fps", () -> ToolsConfig.fps,
                v -> { ToolsConfig.fps = v; FpsBoost.update(mc, v); }));
        bind("toolswap",   () -> flip("mod.toolSwap", () -> ToolsConfig.toolSwap,
                v -> ToolsConfig.toolSwap = v));
        bind("playeralert",() -> flip("mod.playerAlert", () -> ToolsConfig.playerAlert,
                v -> ToolsConfig.playerAlert = v));
        bind("esp",        () -> flip("mod.esp", () -> ToolsConfig.espLines,
                v -> ToolsConfig.espLines = v));
        bind("navline",    () -> flip("mod.navline", () -> ToolsConfig.navLine,
                v -> ToolsConfig.navLine = v));
        bind("ore",        () -> {
            if (OreFinder.active()) {
                OreFinder.clear();
                if (mc.field_1724 != null)
                    mc.field_1724.method_7353(class_2561.method_43470(Lang.t("mod.oreFinder") + ": ")
                        .method_10852(class_2561.method_43470(Lang.t("ui.off")).method_27692(class_124.field_1061)), true);
            } else mc.method_1507(new OreScreen());
        });
        bind("autoore",     () -> { flip("mod.autoOre", () -> ToolsConfig.autoOre, v -> ToolsConfig.autoOre = v); if (!ToolsConfig.autoOre) AutoOre.reset(); });
        bind("autoattackplayers", () -> flip("mod.autoAttackPlayers", () -> ToolsConfig.autoAttackPlayers, v -> ToolsConfig.autoAttackPlayers = v));
        bind("autototem",   () -> flip("mod.autoTotem",   () -> ToolsConfig.autoTotem,   v -> ToolsConfig.autoTotem = v));
        bind("autoshield",  () -> flip("mod.autoShield",  () -> ToolsConfig.autoShield,  v -> ToolsConfig.autoShield = v));
        bind("phase",       () -> flip("mod.phase",       () -> ToolsConfig.phase,       v -> ToolsConfig.phase = v));
        bind("freecam",     () -> flip("mod.freecam",     () -> FreeCam.active,           FreeCam::set));
        bind("basefinder",  () -> flip("mod.baseFinder",  () -> BaseFinder.active,        BaseFinder::set));
        bind("autoattack",  () -> flip("mod.autoAttack",  () -> ToolsConfig.autoAttack,  v -> ToolsConfig.autoAttack = v));
        bind("mobhealth",   () -> flip("mod.mobHealth",   () -> ToolsConfig.mobHealth,   v -> ToolsConfig.mobHealth = v));
        bind("farcam",      () -> flip("mod.farCam",      () -> ToolsConfig.farCam,      v -> { ToolsConfig.farCam = v; applyFarCam(v); }));
        bind("camfar",      () -> adjustCam(2));
        bind("camnear",     () -> adjustCam(-2));
        bind("autojump",    () -> flip("mod.autoJump",    () -> ToolsConfig.autoJump,    v -> ToolsConfig.autoJump = v));
        bind("turbo",       TurboClick::toggle);
        bind("spamchat",    () -> flip("mod.spam",  () -> SpamChat.on, SpamChat::set));
        bind("lang",        () -> { Lang.cycle(); say(Lang.t("msg.lang", Lang.label())); });
        bind("pull",       () -> flip("mod.pull", () -> ToolsConfig.pull, v -> ToolsConfig.pull = v));
        bind("reach",      () -> flip("mod.reach", () -> ToolsConfig.reach, v -> ToolsConfig.reach = v));
        bind("fakelag",    () -> flip("mod.fakeLag", () -> Fakelag.on, Fakelag::set));
        bind("xray",       () -> flip("mod.xray",  () -> Xray.active, Xray::set));
        bind("xraymode",   () -> { Xray.cycleMode(); if (mc.field_1724 != null) mc.field_1724.method_7353(class_2561.method_43470("X-Ray: " + Xray.modeName()), true); });
        bind("wallattack",   () -> flip("mod.wallAttack",   () -> ToolsConfig.wallAttack,   v -> ToolsConfig.wallAttack = v));
        bind("invswap",      () -> flip("mod.invSwap",      () -> ToolsConfig.invSwap,      v -> ToolsConfig.invSwap = v));
        bind("autooremove",  () -> flip("mod.autoOreMove",  () -> ToolsConfig.autoOreMove,  v -> ToolsConfig.autoOreMove = v));
        bind("xrayfullbright", () -> flip("mod.xrayFullbright", () -> ToolsConfig.xrayFullbright, v -> { ToolsConfig.xrayFullbright = v; Xray.refreshLight(); }));
        bind("reachdist",  () -> { cycleReachDist(); say(Lang.t("msg.reachDist", ToolsConfig.reachDist)); });
        bind("speed",      () -> flip("mod.speed", () -> Speed.on, v -> Speed.on = v));
        bind("speedvalue", () -> { cycleSpeedValue(); say(Lang.t("msg.speedValue", ToolsConfig.speedValue)); });
        bind("spinner",    () -> flip("mod.spinner", () -> Spinner.on, Spinner::set));
        bind("spinspeed",  () -> { cycleSpinSpeed(); say(Lang.t("msg.spinSpeed", ToolsConfig.spinSpeed)); });
        bind("freecamspeed", () -> { cycleFreeCamSpeed(); say(Lang.t("msg.freecamSpeed", ToolsConfig.freeCamSpeed)); });
        bind("basefinderlist", () -> mc.method_1507(new BaseFinderScreen()));
        bind("basemenu",    () -> mc.method_1507(new BaseScreen()));
    }

    @Override
    public void onInitializeClient() {
        ToolsConfig.load();
        LicenseKey.init();
        menuKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.gromtools.menu", class_3675.class_307.field_1668, 260, "key.categories.gromtools"));
        BY_ID.put("menu", menuKey);
        ClientPlayConnectionEvents.DISCONNECT
            .register((h, c) -> { Warmup.reset(); Fakelag.clear(); });
        ClientLifecycleEvents.CLIENT_STOPPING
            .register(c -> { Xray.set(false); });

        registerActionKeys();
        MobHealth.init();
        WallHit.init();

        ClientTickEvents.END_CLIENT_TICK.register(AutoAttack::endTick);
        ClientTickEvents.END_CLIENT_TICK.register(Spinner::endTick);
        ClientTickEvents.END_CLIENT_TICK.register(FreeCam::tick);

        ClientTickEvents.START_CLIENT_TICK.register(mc -> {
            Warmup.tick(mc);
            LicenseKey.tick(mc);
            if (!LicenseKey.valid()) {
                boolean pressed = false;
                for (KeyAction ka : ACTIONS) while (ka.key().method_1436()) pressed = true;
                while (menuKey.method_1436()) pressed = true;
                if (pressed && mc.field_1755 == null && mc.field_1724 != null)
                    mc.method_1507(LoginCheckScreen.entry());
                // without a valid key only the radar and fake lag keep ticking
                PlayerRadar.tick(mc);
                Fakelag.tick(mc);
                return;
            }
            for (KeyAction ka : ACTIONS)
                while (ka.key().method_1436())
                    if (mc.field_1755 == null && mc.field_1724 != null) ka.action().run();
            while (menuKey.method_1436())
                if (mc.field_1755 == null) mc.method_1507(LoginCheckScreen.entry());
            Spinner.startTick(mc);
            Speed.tick(mc);
            Xray.tick(mc);
            ToolSwap.tick(mc);
            PlayerRadar.tick(mc);
            AutoAttack.tick(mc);
            PullRender.tick(mc);
            Fakelag.tick(mc);
            TurboClick.tick(mc);
            SpamChat.tick(mc);
            ReachAttack.tick(mc);
            MobHealth.tick(mc);
            if (Warmup.ready()) {
                BaseNav.tick(mc);
                OreFinder.tick(mc);
                AutoOre.tick(mc);
                BaseFinder.tick(mc);
            }
        });
        ClientPlayConnectionEvents.JOIN.register(
            (h, s, c) -> sync());

        WorldRenderEvents.LAST.register(BaseLine::render);
        WorldRenderEvents.LAST.register(BaseMark::render);
        WorldRenderEvents.LAST.register(EspLines::render);
        WorldRenderEvents.LAST.register(PlayerRadar::render);
        WorldRenderEvents.LAST.register(OreFinder::render);
        WorldRenderEvents.LAST.register(AutoOre::render);
        WorldRenderEvents.LAST.register(MobHealth::render);
        WorldRenderEvents.LAST.register(BaseFinder::render);
        HudRenderCallback.EVENT.register(KeyHud::render);
        HudRenderCallback.EVENT.register(BaseNav::hud);
        HudRenderCallback.EVENT.register(Warmup::hud);
        HudRenderCallback.EVENT.register(PlayerRadar::hud);
        HudRenderCallback.EVENT.register(OreFinder::hud);
        HudRenderCallback.EVENT.register(AutoOre::hud);
        HudRenderCallback.EVENT.register(MobHealth::hud);
        HudRenderCallback.EVENT.register(FreeCam::hud);
        HudRenderCallback.EVENT.register(BaseFinder::hud);
    }

    public static void applyFarCam(boolean on) {
        class_310 mc = class_310.method_1551();
        if (on && mc.field_1690.method_31044().method_31034())
            mc.field_1690.method_31043(class_5498.field_26665);
    }

    public static void adjustCam(int delta) {
        ToolsConfig.camDistance = Math.max(4, Math.min(40, ToolsConfig.camDistance + delta));
        ToolsConfig.save();
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 != null)
            mc.field_1724.method_7353(class_2561.method_43470(Lang.t("msg.camDist", ToolsConfig.camDistance)), true);
    }

    public static void sync() {
        if (class_310.method_1551().method_1562() == null) return;
        class_2540 buf = PacketByteBufs.create();
        buf.writeByte(ToolsConfig.bits());
        ClientPlayNetworking.send(Net.FLAGS, buf);
    }
}
