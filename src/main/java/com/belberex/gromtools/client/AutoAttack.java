package com.belberex.gromtools.client;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1569;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_746;

/**
 * Tự đánh: chọn quái (và người chơi nếu bật) gần nhất trong tầm 3 block, nhìn thấy được,
 * rồi đánh khi hồi chiêu đầy; có autoJump thì nhảy để đòn rơi xuống thành chí mạng.
 * Cùng các tick đó: tự cầm totem tay trái, tự giơ khiên trong lúc chờ hồi chiêu.
 */
public final class AutoAttack {

	private static final double REACH = 3.0;

	private static class_1309 target;
	private static boolean shielding;

	private AutoAttack() {}

	public static boolean engaged() {
		return target != null;
	}

	public static class_1309 target() {
		return target;
	}

	/** START_CLIENT_TICK: chọn mục tiêu, đổi totem. */
	public static void tick(class_310 mc) {
		class_746 pl = mc.field_1724;
		if (pl == null || mc.field_1687 == null || mc.field_1755 != null) {
			target = null;
			return;
		}
		target = ToolsConfig.autoAttack && mc.field_1761 != null && pl.method_5805() && !pl.method_7325()
			? find(mc, pl) : null;
		if (ToolsConfig.autoTotem) totem(mc, pl);
	}

	private static class_1309 find(class_310 mc, class_746 pl) {
		class_243 eye = pl.method_33571();
		class_1309 best = null;
		double bestD = REACH * REACH;
		for (class_1297 e : mc.field_1687.method_8333(pl, pl.method_5829().method_1014(REACH + 1), x -> x instanceof class_1309)) {
			class_1309 le = (class_1309) e;
			if (!le.method_5805() || le.method_7325()) continue;
			if (le instanceof class_1657) {
				if (!ToolsConfig.autoAttackPlayers || pl.method_5722(le)) continue;
			} else if (!(le instanceof class_1569)) continue;
			// khoảng cách từ mắt tới điểm gần nhất của hitbox
			double d = le.method_5829().method_49271(eye);
			if (d > bestD || !pl.method_6057(le)) continue;
			bestD = d;
			best = le;
		}
		return best;
	}

	/** END_CLIENT_TICK: khiên, nhảy, đánh. */
	public static void endTick(class_310 mc) {
		class_746 pl = mc.field_1724;
		if (pl == null || mc.field_1761 == null || mc.field_1755 != null) {
			unshield(mc);
			return;
		}
		float cd = pl.method_7261(0f);
		boolean shield = pl.method_6047().method_31574(class_1802.field_8255) || pl.method_6079().method_31574(class_1802.field_8255);
		// giơ khiên khi đang giao chiến và chờ hồi chiêu, hạ xuống để đánh
		if (ToolsConfig.autoShield && shield && target != null && cd < 1f) {
			mc.field_1690.field_1904.method_23481(true);
			shielding = true;
		} else unshield(mc);

		if (target == null || !ToolsConfig.autoAttack) return;
		if (ToolsConfig.autoJump) {
			if (pl.method_24828()) {
				if (cd >= 0.8f) pl.method_6043(); // nhảy sắp hồi xong -> đánh lúc rơi
				return;
			}
			if (cd < 1f || pl.field_6017 <= 0f) return;
		} else if (cd < 1f) return;

		mc.field_1761.method_2918(pl, target);
		pl.method_6104(class_1268.field_5808);
		MobHealth.hit(target);
	}

	private static void unshield(class_310 mc) {
		if (!shielding) return;
		mc.field_1690.field_1904.method_23481(false);
		shielding = false;
	}

	// Tay trái không có totem -> lấy totem trong túi đồ đổi sang (nút 40 = tay trái).
	private static void totem(class_310 mc, class_746 pl) {
		if (mc.field_1761 == null || pl.field_7512 != pl.field_7498) return;
		if (pl.method_6079().method_31574(class_1802.field_8288)) return;
		class_1661 inv = pl.method_31548();
		for (int i = 0; i < 36; i++) {
			if (!inv.method_5438(i).method_31574(class_1802.field_8288)) continue;
			mc.field_1761.method_2906(pl.field_7498.field_7763, i < 9 ? 36 + i : i, 40, class_1713.field_7791, pl);
			return;
		}
	}
}
