package com.belberex.gromtools.client;

import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

public final class TurboClick {

	private static int ticksLeft;
	private static int msgCd;

	private TurboClick() {}

	public static boolean active() {
		return ticksLeft > 0;
	}

	public static void start() {
		ticksLeft = Math.max(1, ToolsConfig.turboSeconds) * 20;
		msgCd = 0;
	}

	public static void stop() {
		if (ticksLeft > 0) {
			ticksLeft = 0;
			class_310 mc = class_310.method_1551();
			if (mc.field_1724 != null) {
				mc.field_1724.method_7353(
					class_2561.method_43470(Lang.t("mod.turbo") + ": " + Lang.t("ui.off")), true);
			}
		}
	}

	public static void toggle() {
		if (active()) stop();
		else start();
	}

	public static void tick(class_310 mc) {
		if (ticksLeft <= 0) return;
		if (mc.field_1724 == null || mc.field_1687 == null || !mc.field_1724.method_5805()) {
			ticksLeft = 0;
			return;
		}
		ticksLeft--;
		if (--msgCd <= 0) {
			msgCd = 4;
			mc.field_1724.method_7353(
				class_2561.method_43470(Lang.t("msg.turbo", ticksLeft / 20.0)), true);
		}
		if (mc.field_1755 == null && mc.field_1729.method_1613() && !mc.field_1724.method_7325()) {
			if (ToolsConfig.longReach() && ReachAttack.tryFar(mc)) return;
			int per = Math.max(1, ToolsConfig.turboCps / 20);
			class_3675.class_306 key = class_3675.method_15981(mc.field_1690.field_1886.method_1428());
			for (int i = 0; i < per; i++) {
				class_304.method_1420(key);
			}
		}
	}
}
