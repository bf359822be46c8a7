package com.belberex.gromtools.client;

import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_746;

public final class Speed {

	public static boolean on = false;

	private Speed() {}

	public static void tick(class_310 mc) {
		class_746 pl = mc.field_1724;
		if (!on || pl == null || mc.field_1687 == null || mc.field_1755 != null) return;
		if (FreeCam.active) return;
		if (pl.method_5765() || pl.method_6128() || pl.method_6101()
			|| pl.method_5715() || pl.method_6115() || pl.method_5799() || pl.method_5771()) return;
		class_315 o = mc.field_1690;
		double f = (o.field_1894.method_1434() ? 1 : 0) - (o.field_1881.method_1434() ? 1 : 0);
		double s = (o.field_1913.method_1434() ? 1 : 0) - (o.field_1849.method_1434() ? 1 : 0);
		if (f == 0 && s == 0) return;
		double len = Math.sqrt(f * f + s * s);
		f /= len;
		s /= len;
		double yaw = Math.toRadians(pl.method_36454());
		double sin = Math.sin(yaw);
		double cos = Math.cos(yaw);
		double sp = ToolsConfig.speedValue / 20.0;
		class_243 v = pl.method_18798();
		pl.method_18800((s * cos - f * sin) * sp, v.field_1351, (f * cos + s * sin) * sp);
	}
}
