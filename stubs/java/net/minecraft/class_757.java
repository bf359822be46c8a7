// Stand-in for Minecraft 1.20.1's GameRenderer (the real host cannot be had here): one frame, as host.md "Frame" describes, recorded into Frame.
package net.minecraft;

import java.util.Optional;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.client.main.Frame;

import org.joml.Matrix4f;

public class class_757 {
	private static final class_5944 positionColorProgram = new class_5944();
	private final class_310 field_4015;
	private final class_4184 field_18765 = new class_4184();

	public class_757(class_310 client) {
		field_4015 = client;
	}

	public static class_5944 method_34540() { return positionColorProgram; }

	public class_4184 method_19418() { return field_18765; }

	/** The crosshair target: blocks by an outline raycast up to the reach, then the entities nearer than that (beyond 3 blocks, a miss). */
	public void method_3190(float tickDelta) {
		class_310 c = field_4015;
		class_1297 e = c.method_1560() != null ? c.method_1560() : c.field_1724;
		if (e == null || c.field_1687 == null) return;
		double reach = c.field_1761 != null ? c.field_1761.method_2904() : 4.5;
		class_243 eye = e.method_5836(tickDelta), look = e.method_5828(tickDelta);
		class_243 end = eye.method_1031(look.field_1352 * reach, look.field_1351 * reach, look.field_1350 * reach);
		c.field_1765 = c.field_1687.method_17742(new class_3959(eye, end, class_3959.class_3960.field_17559, class_3959.class_242.field_1348, e));
		double best = c.field_1765.method_17784().method_1025(eye);
		class_243 dir = e.method_5828(1.0F), to = eye.method_1031(dir.field_1352 * reach, dir.field_1351 * reach, dir.field_1350 * reach);
		class_238 box = e.method_5829().method_18804(dir.method_1021(reach)).method_1014(1.0);
		class_1297 hitEntity = null;
		class_243 hitPos = null;
		// Keeps every entity that is neither a spectator nor removed; Minecraft also requires
		// canHit, which leaves out dropped items.
		for (class_1297 o : c.field_1687.method_8333(e, box, x -> !x.method_7325() && !x.method_31481())) {
			Optional<class_243> p = o.method_5829().method_1014(o.method_5871()).method_992(eye, to);
			if (p.isEmpty()) continue;
			double d = eye.method_1025(p.get());
			if (d < best) { best = d; hitEntity = o; hitPos = p.get(); }
		}
		if (hitEntity == null) return;
		if (reach > 3.0 && best > 9.0)
			c.field_1765 = class_3965.method_17778(hitPos, class_2350.method_10142(dir.field_1352, dir.field_1351, dir.field_1350), class_2338.method_49637(hitPos.field_1352, hitPos.field_1351, hitPos.field_1350));
		else
			c.field_1765 = new class_3966(hitEntity, hitPos);
	}

	/** Clears Frame, then (with a world and a player) crosshair, camera, world pass with WorldRenderEvents.LAST, in-wall overlay, HUD; then the open screen. */
	public void method_3192(float tickDelta, long startTime, boolean tick) {
		class_310 c = field_4015;
		Frame.clear();
		class_1041 w = c.method_22683();
		int mx = (int) (c.field_1729.method_1603() * w.method_4486() / w.method_4480());
		int my = (int) (c.field_1729.method_1604() * w.method_4502() / w.method_4507());
		class_332 context = new class_332(c, c.method_22940().method_23000());
		if (tick && c.field_1687 != null && c.field_1724 != null) {
			method_3190(tickDelta);
			class_1297 focus = c.method_1560() != null ? c.method_1560() : c.field_1724;
			class_5498 p = c.field_1690.method_31044();
			field_18765.method_19321(c.field_1687, focus, !p.method_31034(), p.method_31035(), tickDelta);
			class_4587 matrices = new class_4587();
			c.field_1769.method_22710(matrices, tickDelta, startTime, true, field_18765, this, null, new Matrix4f());
			if (p.method_31034()) class_4603.method_23067(c, matrices);
			// Fires only HudRenderCallback; Minecraft draws its in-game HUD and fires the callback
			// at the end of that.
			if (!c.field_1690.field_1842 || c.field_1755 != null) HudRenderCallback.EVENT.invoker().onHudRender(context, tickDelta);
		}
		if (c.field_1755 != null) c.field_1755.method_25394(context, mx, my, tickDelta);
	}
}
