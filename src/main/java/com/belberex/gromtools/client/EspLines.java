package com.belberex.gromtools.client;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1569;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_5354;

/**
 * ESP lines: thin tracers from your camera to nearby players/mobs, plus a small
 * wireframe box on each, so you can see what is around you through walls.
 * Distance-capped and target-count-capped to avoid lag in big crowds.
 * {@link AutoAttack}'s current target is drawn white and thicker.
 */
public final class EspLines {
	private EspLines() {}

	private static final double PLAYER_RANGE = 128, MOB_RANGE = 48;
	private static final int MAX_LINES = 24, PLAYER = 0, MOB = 1;

	private record Tgt(class_1297 e, double d2, int kind) {}

	public static void render(WorldRenderContext ctx) {
		class_310 mc = class_310.method_1551();
		if (!ToolsConfig.espLines || mc.field_1724 == null || mc.field_1687 == null || mc.field_1755 != null) return;
		float td = ctx.tickDelta();
		class_243 cam = ctx.camera().method_19326();
		class_243 me = mc.field_1724.method_30950(td);
		class_1309 focus = AutoAttack.target();

		List<Tgt> list = new ArrayList<>();
		for (class_1297 e : mc.field_1687.method_18112()) {
			if (e == mc.field_1724 || !(e instanceof class_1309 le) || !le.method_5805()) continue;
			double d2 = me.method_1025(e.method_30950(td));
			if (e instanceof class_1657 p) {
				if (!p.method_7325() && d2 <= PLAYER_RANGE * PLAYER_RANGE) list.add(new Tgt(e, d2, PLAYER));
			} else if (e instanceof class_1569 && !(e instanceof class_5354 s && !s.method_29511()) && d2 <= MOB_RANGE * MOB_RANGE) {
				list.add(new Tgt(e, d2, MOB));
			}
		}
		if (list.isEmpty()) return;
		list.sort((a, b) -> Double.compare(a.d2, b.d2));

		class_243 look = class_243.method_1030(ctx.camera().method_19329(), ctx.camera().method_19330());
		class_243 from = cam.method_1019(look.method_1021(1.0)); // start a bit in front of the camera

		Gfx.begin(ctx, true);
		int n = Math.min(MAX_LINES, list.size());
		for (int i = 0; i < n; i++) {
			Tgt t = list.get(i);
			class_1297 e = t.e;
			class_243 to = e.method_30950(td).method_1031(0, e.method_17682() * 0.5, 0);
			boolean hit = e == focus;
			float r, g, b, lw, a;
			if (hit) { r = g = b = 1f; lw = 1.5f; a = 1f; }
			else if (t.kind == PLAYER) { r = 1f; g = 0.25f; b = 0.25f; lw = 0.8f; a = 0.85f; }
			else { r = 1f; g = 0.6f; b = 0.1f; lw = 0.7f; a = 0.75f; }

			Gfx.line(from.field_1352, from.field_1351, from.field_1350, to.field_1352, to.field_1351, to.field_1350, lw, r, g, b, a);
			Gfx.box(e.method_5829().method_997(to.method_1020(e.method_5829().method_1005())).method_1014(0.05), hit ? 1.4f : 0.8f, r, g, b, a);
		}
		Gfx.end();
	}
}
