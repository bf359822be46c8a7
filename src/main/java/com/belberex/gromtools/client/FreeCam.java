package com.belberex.gromtools.client;

import java.util.Locale;

import net.minecraft.class_156;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_746;

/**
 * Free cam: camera tách khỏi người chơi, bay bằng các phím di chuyển
 * (FreeCamInputMixin chuyển phím sang đây, CameraMixin gọi step() và đặt camera).
 * Chuột vẫn xoay người chơi, camera lấy theo góc nhìn đó.
 */
public final class FreeCam {

	public static boolean active;
	public static double x, y, z;
	public static float yaw, pitch;
	public static boolean fwd, back, left, right, up, down;

	private static long last;

	private FreeCam() {}

	public static void set(boolean on) {
		class_746 pl = class_310.method_1551().field_1724;
		if (on && pl != null) {
			// bắt đầu tại mắt người chơi, cùng hướng nhìn
			class_243 eye = pl.method_33571();
			x = eye.field_1352;
			y = eye.field_1351;
			z = eye.field_1350;
			look(pl);
			last = class_156.method_658();
			active = true;
		} else {
			active = false; // camera trở về người chơi
		}
	}

	public static void tick(class_310 mc) {
		if (!active) return;
		if (mc.field_1724 == null || mc.field_1687 == null) {
			active = false;
			return;
		}
		look(mc.field_1724);
	}

	private static void look(class_746 pl) {
		yaw = pl.method_36454();
		pitch = pl.method_36455();
	}

	/** Mỗi lần camera update: bay theo phím, freeCamSpeed block/giây. */
	public static void step() {
		long now = class_156.method_658();
		double d = ToolsConfig.freeCamSpeed * (now - last) / 1000.0;
		last = now;
		class_746 pl = class_310.method_1551().field_1724;
		if (pl != null) look(pl);
		double f = (fwd ? 1 : 0) - (back ? 1 : 0);
		double s = (left ? 1 : 0) - (right ? 1 : 0);
		double v = (up ? 1 : 0) - (down ? 1 : 0);
		double len = Math.sqrt(f * f + s * s);
		if (len > 0) {
			f /= len;
			s /= len;
		}
		double r = Math.toRadians(yaw);
		double sin = Math.sin(r);
		double cos = Math.cos(r);
		x += (s * cos - f * sin) * d;
		z += (f * cos + s * sin) * d;
		y += v * d;
	}

	public static void hud(class_332 ctx, float tickDelta) {
		class_310 mc = class_310.method_1551();
		if (!active || mc.field_1690.field_1842 || mc.field_1755 != null) return;
		String s = String.format(Locale.ROOT, "Free cam: BẬT — %.1f %.1f %.1f — %d block/giây",
			x, y, z, ToolsConfig.freeCamSpeed);
		class_327 tr = mc.field_1772;
		int w = tr.method_1727(s);
		int x0 = ctx.method_51421() / 2 - w / 2;
		int y0 = ctx.method_51443() - 92;
		ctx.method_25294(x0 - 4, y0 - 3, x0 + w + 4, y0 + 11, 0x88000000);
		ctx.method_51433(tr, s, x0, y0, 0x7FD4FF, true);
	}
}
