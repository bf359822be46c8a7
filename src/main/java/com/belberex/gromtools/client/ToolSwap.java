package com.belberex.gromtools.client;

import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3965;

public final class ToolSwap {

	private static class_2338 lastPos;

	private ToolSwap() {}

	public static void tick(class_310 mc) {
		if (!ToolsConfig.toolSwap || mc.field_1724 == null || mc.field_1687 == null || mc.field_1755 != null
			|| !mc.field_1690.field_1886.method_1434()
			|| !(mc.field_1765 instanceof class_3965 hit)
			|| hit.method_17783() != class_239.class_240.field_1332) {
			lastPos = null;
			return;
		}
		class_2338 pos = hit.method_17777();
		if (pos.equals(lastPos)) return;
		lastPos = pos;
		class_2680 st = mc.field_1687.method_8320(pos);
		if (st.method_26215()) return;
		select(mc, st);
	}

	public static void select(class_310 mc, class_2680 st) {
		class_1661 inv = mc.field_1724.method_31548();
		int range = ToolsConfig.invSwap ? 36 : 9;
		int best = inv.field_7545;
		float bestSpeed = inv.method_5438(best).method_7924(st);
		for (int i = 0; i < range; i++) {
			class_1799 s = inv.method_5438(i);
			float sp = s.method_7924(st);
			if (sp > bestSpeed + 0.01f) {
				bestSpeed = sp;
				best = i;
			}
		}
		equip(mc, best);
	}

	public static void equip(class_310 mc, int i) {
		class_1661 inv = mc.field_1724.method_31548();
		if (i == inv.field_7545) return;
		if (i < 9) {
			inv.field_7545 = i;
			return;
		}
		if (mc.field_1761 == null || mc.field_1755 != null || mc.field_1724.field_7512 != mc.field_1724.field_7498) {
			return;
		}
		int dest = inv.field_7545;
		for (int h = 0; h < 9; h++) {
			if (inv.method_5438(h).method_7960()) {
				dest = h;
				break;
			}
		}
		mc.field_1761.method_2906(
			mc.field_1724.field_7498.field_7763, i, dest, class_1713.field_7791, mc.field_1724);
		inv.field_7545 = dest;
	}
}
