package com.belberex.gromtools.client;

import net.minecraft.class_2828;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_746;

public final class Spinner {

	public static boolean on = false;

	private static float yaw;
	private static boolean sent;

	private Spinner() {}

	public static void set(boolean v) {
		if (v == on) return;
		on = v;
		class_310 mc = class_310.method_1551();
		if (v) yaw = mc.field_1724 != null ? mc.field_1724.method_36454() : 0;
		else restore(mc);
	}

	private static boolean acting(class_310 mc, class_746 pl) {
		return mc.field_1690.field_1904.method_1434()
			|| pl.method_6115() || pl.method_5765()
			|| pl.method_6128() || pl.method_6123()
			|| AutoAttack.engaged();
	}

	private static void restore(class_310 mc) {
		class_746 pl = mc.field_1724;
		if (sent && pl != null && pl.field_3944 != null) {
			pl.field_3944.method_2883(
				new class_2828.class_2831(pl.method_36454(), pl.method_36455(), pl.method_24828()));
		}
		sent = false;
	}

	public static void startTick(class_310 mc) {
		if (!sent || mc.field_1724 == null) return;
		if (!on || acting(mc, mc.field_1724)) restore(mc);
	}

	public static void endTick(class_310 mc) {
		class_746 pl = mc.field_1724;
		if (!on || pl == null || mc.field_1687 == null) return;
		if (pl.field_3944 == null || !pl.method_5805() || pl.method_7325()) return;
		if (acting(mc, pl)) return;
		yaw = class_3532.method_15393(yaw + ToolsConfig.spinSpeed);
		pl.field_3944.method_2883(
			new class_2828.class_2831(yaw, pl.method_36455(), pl.method_24828()));
		sent = true;
	}
}
