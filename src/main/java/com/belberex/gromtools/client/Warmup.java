package com.belberex.gromtools.client;

import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_638;

/**
 * Chờ client load map xong rồi mới cho chạy mấy tính năng quét.
 * Xong = đã có chunk tải + số chunk ổn định vài tick liên tiếp, hoặc hết thời gian chờ.
 */
public final class Warmup {

	private static final int MIN_TICKS = 40;     // tối thiểu ~2s sau khi vô world
	private static final int STABLE_TICKS = 30;  // chunk đếm yên ~1.5s
	private static final int TIMEOUT_TICKS = 600; // hết 30s thì phát rồi

	private static boolean ready;
	private static int ticks, stable, last = -1;
	private static int loaded;
	private static class_638 lastWorld;

	private Warmup() {}

	public static boolean ready() {
		return ready;
	}

	public static void reset() {
		ready = false;
		ticks = 0;
		stable = 0;
		last = -1;
		loaded = 0;
	}

	public static void tick(class_310 mc) {
		if (mc.field_1687 == null || mc.field_1724 == null) {
			lastWorld = null;
			reset();
			return;
		}
		if (mc.field_1687 != lastWorld) {
			// đi map khác — tính lại từ đầu
			lastWorld = mc.field_1687;
			reset();
		}
		if (ready) return;
		ticks++;
		loaded = mc.field_1687.method_2935().method_14151();
		stable = loaded == last ? stable + 1 : 0;
		last = loaded;
		if ((ticks >= MIN_TICKS && loaded > 0 && stable >= STABLE_TICKS)
			|| ticks >= TIMEOUT_TICKS) {
			ready = true;
		}
	}

	public static void hud(class_332 ctx, float tickDelta) {
		class_310 mc = class_310.method_1551();
		if (ready || mc.field_1724 == null || mc.field_1687 == null || mc.field_1690.field_1842 || mc.field_1755 != null) return;
		String s = "Đang tải chunk: " + loaded + " — các chức năng quét sẽ bật sau khi tải xong";
		class_327 tr = mc.field_1772;
		int w = tr.method_1727(s);
		int x = ctx.method_51421() / 2 - w / 2;
		int y = 62;
		ctx.method_25294(x - 4, y - 3, x + w + 4, y + 11, 0x88000000);
		ctx.method_51433(tr, s, x, y, 0xFFD27F, true);
	}
}
