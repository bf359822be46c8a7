package com.belberex.gromtools.client;

import java.util.Optional;

import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1569;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_746;

public final class WallHit {

	private static final double REACH = 3.0;

	private WallHit() {}

	public static void init() {
		AttackBlockCallback.EVENT.register((player, world, hand, pos, dir) -> {
			if (!world.field_9236 || !ToolsConfig.wallAttack || ToolsConfig.autoOre
				|| !(player instanceof class_746 pl)) return class_1269.field_5811;
			class_310 mc = class_310.method_1551();
			if (mc.field_1761 == null || mc.field_1755 != null || pl.method_7325()) return class_1269.field_5811;
			class_1309 e = find(mc, pl);
			if (e == null) return class_1269.field_5811;
			if (pl.method_7261(0f) >= 1.0f) {
				mc.field_1761.method_2918(pl, e);
				pl.method_6104(class_1268.field_5808);
			}
			return class_1269.field_5814;
		});
	}

	private static class_1309 find(class_310 mc, class_746 pl) {
		class_243 eye = pl.method_33571();
		class_243 look = pl.method_5828(1.0f);
		class_243 end = eye.method_1019(look.method_1021(REACH));
		class_238 area = pl.method_5829().method_18804(look.method_1021(REACH)).method_1014(1.0);
		class_1309 best = null;
		double bestD = Double.MAX_VALUE;
		for (class_1297 e : mc.field_1687.method_8333(pl, area, x -> x instanceof class_1309)) {
			class_1309 le = (class_1309) e;
			if (!le.method_5805() || le.method_7325() || le.method_5655()) continue;
			if (!(le instanceof class_1657) && !(le instanceof class_1569)) continue;
			Optional<class_243> hit = le.method_5829().method_1014(le.method_5871()).method_992(eye, end);
			if (hit.isEmpty()) continue;
			if (!pl.method_6057(le) && pl.method_5858(le) > 8.5) continue;
			double d = eye.method_1025(hit.get());
			if (d < bestD) {
				bestD = d;
				best = le;
			}
		}
		return best;
	}
}
