package com.belberex.gromtools.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_757;

import org.joml.Matrix4f;

/**
 * Vẽ đường, khung, mặt trong thế giới. Toạ độ thế giới vào, vẽ tương đối camera.
 * Dùng: begin(...), các lệnh vẽ, end().
 */
public final class Gfx {

	private static Matrix4f mat;
	private static double cx, cy, cz;
	private static boolean noDepth;

	private Gfx() {}

	public static void begin(WorldRenderContext ctx, boolean throughWalls) {
		class_243 cam = ctx.camera().method_19326();
		cx = cam.field_1352;
		cy = cam.field_1351;
		cz = cam.field_1350;
		mat = ctx.matrixStack().method_23760().method_23761();
		noDepth = throughWalls;
		RenderSystem.setShader(class_757::method_34540);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.disableCull();
		if (throughWalls) RenderSystem.disableDepthTest(); // nhìn xuyên tường
	}

	public static void line(double x1, double y1, double z1, double x2, double y2, double z2,
			float width, float r, float g, float b, float a) {
		RenderSystem.lineWidth(width);
		class_289 t = class_289.method_1348();
		class_287 buf = t.method_1349();
		buf.method_1328(class_293.class_5596.field_29344, class_290.field_1576);
		vertex(buf, x1, y1, z1, r, g, b, a);
		vertex(buf, x2, y2, z2, r, g, b, a);
		t.method_1350();
	}

	/** Mười hai cạnh của khung. */
	public static void box(class_238 bb, float width, float r, float g, float b, float a) {
		double x0 = bb.field_1323, y0 = bb.field_1322, z0 = bb.field_1321;
		double x1 = bb.field_1320, y1 = bb.field_1325, z1 = bb.field_1324;
		// đáy
		line(x0, y0, z0, x1, y0, z0, width, r, g, b, a);
		line(x1, y0, z0, x1, y0, z1, width, r, g, b, a);
		line(x1, y0, z1, x0, y0, z1, width, r, g, b, a);
		line(x0, y0, z1, x0, y0, z0, width, r, g, b, a);
		// nắp
		line(x0, y1, z0, x1, y1, z0, width, r, g, b, a);
		line(x1, y1, z0, x1, y1, z1, width, r, g, b, a);
		line(x1, y1, z1, x0, y1, z1, width, r, g, b, a);
		line(x0, y1, z1, x0, y1, z0, width, r, g, b, a);
		// cạnh đứng
		line(x0, y0, z0, x0, y1, z0, width, r, g, b, a);
		line(x1, y0, z0, x1, y1, z0, width, r, g, b, a);
		line(x1, y0, z1, x1, y1, z1, width, r, g, b, a);
		line(x0, y0, z1, x0, y1, z1, width, r, g, b, a);
	}

	/** Một mặt tứ giác, bốn góc theo thứ tự vòng quanh. */
	public static void quad(double x1, double y1, double z1, double x2, double y2, double z2,
			double x3, double y3, double z3, double x4, double y4, double z4,
			float r, float g, float b, float a) {
		class_289 t = class_289.method_1348();
		class_287 buf = t.method_1349();
		buf.method_1328(class_293.class_5596.field_27382, class_290.field_1576);
		vertex(buf, x1, y1, z1, r, g, b, a);
		vertex(buf, x2, y2, z2, r, g, b, a);
		vertex(buf, x3, y3, z3, r, g, b, a);
		vertex(buf, x4, y4, z4, r, g, b, a);
		t.method_1350();
	}

	public static void end() {
		RenderSystem.lineWidth(1f);
		if (noDepth) RenderSystem.enableDepthTest();
		RenderSystem.enableCull();
		RenderSystem.disableBlend();
	}

	private static void vertex(class_287 buf, double x, double y, double z, float r, float g, float b, float a) {
		buf.method_22918(mat, (float) (x - cx), (float) (y - cy), (float) (z - cz)).method_22915(r, g, b, a).method_1344();
	}
}
