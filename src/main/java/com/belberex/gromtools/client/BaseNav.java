package com.belberex.gromtools.client;

import java.security.SecureRandom;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2601;
import net.minecraft.class_2621;
import net.minecraft.class_2784;
import net.minecraft.class_2818;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_4587;

/**
 * Hidden-base navigation helper. This class has two parts:
 *
 *  1. {@link #suggest} — pick a RANDOM spot far from the world-border centre,
 *     away from the X/Z axes, the diagonals and round coordinates.
 *  2. {@link #hud} / {@link #tick} — draw a direction arrow + distance on the HUD
 *     and warn in chat if the destination already shows signs of others
 *     (several dispensers, a cluster of containers, or another player nearby).
 *
 * Note: the player still has to walk there themselves; nothing moves the
 * character. The arrow only tells you which way and how far.
 */
public final class BaseNav {
	private BaseNav() {}

	// Candidate distance band around the world-border centre.
	private static final double MIN_R = 20_000;
	private static final double MAX_R = 150_000;

	// Danger-warning thresholds when scanning loaded chunks near the destination.
	private static final int WARN_DISPENSERS = 3;   // possible traps / guns
	private static final int WARN_CONTAINERS = 12;  // many chests / barrels
	private static final int WARN_PLAYERS = 1;      // someone is standing right there
	private static final long WARN_COOLDOWN_TICKS = 20 * 60; // warn at most once a minute
	private static final SecureRandom RNG = new SecureRandom();
	private static int timer;
	private static long lastWarn = -WARN_COOLDOWN_TICKS; // so the first scan can warn immediately

	// ---- destination picking ------------------------------------------------

	/** Returns a random destination {x, z} in overworld coordinates. */
	public static int[] suggest(class_310 mc) {
		double cx = 0, cz = 0, half = 14_999_992;
		if (mc.field_1687 != null) {
			class_2784 b = mc.field_1687.method_8621();
			cx = b.method_11964();
			cz = b.method_11980();
			half = b.method_11965() / 2.0;
			// If we sit in the Nether, project into overworld coordinates (x8).
			if (class_1937.field_25180.equals(mc.field_1687.method_27983())) { cx *= 8; cz *= 8; half *= 8; }
		}
		// Stay comfortably inside the border, but never push further than MAX_R.
		double maxR = Math.min(half * 0.90, MAX_R);
		double minR = Math.min(maxR * 0.40, MIN_R);
		double hw = Math.max(200.0, Math.min(1500.0, maxR * 0.05)); // half-width of the avoided bands

		for (int i = 0; i < 500; i++) {
			double ang = RNG.nextDouble() * Math.PI * 2;
			double r = minR + Math.sqrt(RNG.nextDouble()) * (maxR - minR);
			int x = (int) Math.round(cx + Math.cos(ang) * r);
			int z = (int) Math.round(cz + Math.sin(ang) * r);

			double ax = Math.abs(x - cx), az = Math.abs(z - cz);
			// Stay away from the X axis, the Z axis and the diagonals.
			if (ax < hw || az < hw || Math.abs(ax - az) < hw) continue;
			// Skip round coordinates.
			if (x % 100 == 0 || z % 100 == 0) continue;
			return new int[] { x, z };
		}
		// Fallback if no candidate passed: a fixed off-axis offset.
		return new int[] { (int) (cx + maxR * 0.61), (int) (cz + maxR * 0.37) };
	}

	// ---- HUD compass --------------------------------------------------------

	/** Target in the current dimension's coordinates, or null when no destination / no world. */
	static double[] target(class_310 mc) {
		if (!ToolsConfig.destSet || mc.field_1687 == null) return null;
		double k;
		if (class_1937.field_25179.equals(mc.field_1687.method_27983())) k = 1.0;
		else if (class_1937.field_25180.equals(mc.field_1687.method_27983())) k = 1.0 / 8.0;
		else return null; // no target in other dimensions
		return new double[] { ToolsConfig.destX * k, ToolsConfig.destZ * k };
	}

	private static final String[] ARROWS = {"↑", "↗", "→", "↘", "↓", "↙", "←", "↖"};

	/** Draws the small compass arrow + distance strip at the top of the screen. */
	public static void hud(class_332 ctx, float tickDelta) {
		class_310 mc = class_310.method_1551();
		if (mc.field_1724 == null || mc.field_1690.field_1842 || mc.field_1755 != null) return;
		double[] t = target(mc);
		if (t == null) return;
		double dx = t[0] - mc.field_1724.method_23317(), dz = t[1] - mc.field_1724.method_23321();
		double dist = Math.sqrt(dx * dx + dz * dz);

		String arrow;
		String label;
		int color;
		if (dist < 8.0) {
			arrow = "✔";
			label = "Đã đến nơi";
			color = 0x55FF55;
		} else {
			float targetYaw = (float) Math.toDegrees(Math.atan2(-dx, dz));
			float rel = class_3532.method_15393(targetYaw - mc.field_1724.method_5705(tickDelta));
			arrow = ARROWS[Math.floorMod(Math.round(rel / 45f), 8)];
			label = "Base ẩn: " + String.format("%,d", (long) dist) + " block";
			color = 0xFFFFFF;
		}

		class_327 tr = mc.field_1772;
		int tw = tr.method_1727(label);
		int total = 22 + tw;
		int left = ctx.method_51421() / 2 - total / 2;
		int y = 8;

		ctx.method_25294(left - 5, y - 4, left + total + 5, y + 16, 0x88000000);
		class_4587 m = ctx.method_51448();
		m.method_22903();
		m.method_46416(left, y - 1, 0);
		m.method_22905(2f, 2f, 1f);
		ctx.method_51433(tr, arrow, 0, 0, 0x55FF55, false);
		m.method_22909();
		ctx.method_51433(tr, label, left + 22, y + 3, color, true);
	}

	// ---- proximity danger scan ---------------------------------------------

	/** Every 40 ticks, scan loaded chunks around the destination for block entities and nearby players. */
	public static void tick(class_310 mc) {
		if (++timer % 40 != 0) return;
		double[] t = target(mc);
		if (t == null || mc.field_1724 == null) return;
		double dx = t[0] - mc.field_1724.method_23317(), dz = t[1] - mc.field_1724.method_23321();
		if (dx * dx + dz * dz > 200.0 * 200.0) return; // not close enough to bother scanning
		// One warning per cooldown window — don't spam chat every scan. A clock behind lastWarn
		// (another world) does not count as inside the window.
		long since = mc.field_1687.method_8510() - lastWarn;
		if (since >= 0 && since < WARN_COOLDOWN_TICKS) return;

		int cx0 = class_3532.method_15357(t[0]) >> 4, cz0 = class_3532.method_15357(t[1]) >> 4;
		int dispensers = 0, containers = 0, players = 0;
		for (int a = -4; a <= 4; a++) {
			for (int b = -4; b <= 4; b++) {
				class_2818 ch = mc.field_1687.method_2935().method_21730(cx0 + a, cz0 + b);
				if (ch == null) continue;
				for (class_2586 be : ch.method_12214().values()) {
					if (be instanceof class_2601) dispensers++;
					else if (be instanceof class_2621) containers++;
				}
			}
		}
		for (class_1657 p : mc.field_1687.method_18456()) {
			if (p == mc.field_1724) continue; // our own avatar
			double px = p.method_23317() - t[0], pz = p.method_23321() - t[1];
			if (px * px + pz * pz < 96.0 * 96.0) players++;
		}
		if (dispensers < WARN_DISPENSERS && containers < WARN_CONTAINERS && players < WARN_PLAYERS) return;

		lastWarn = mc.field_1687.method_8510();
		StringBuilder sb = new StringBuilder("[Base ẩn] Cảnh báo: gần điểm đến có dấu hiệu ");
		if (players > 0) sb.append(players).append(" người chơi khác, ");
		if (dispensers >= WARN_DISPENSERS) sb.append(dispensers).append(" máy phát/thả (có thể là bẫy/súng), ");
		if (containers >= WARN_CONTAINERS) sb.append(containers).append(" rương/thùng, ");
		sb.setLength(sb.length() - 2);
		sb.append(". Nên chọn điểm khác.");
		mc.field_1724.method_7353(class_2561.method_43470(sb.toString()).method_27692(class_124.field_1065), false);
	}
}
