// Stand-in for Minecraft 1.20.1's RenderSystem (the real host cannot be had here): keeps the render state a draw records; no GL.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.class_5944;

public final class RenderSystem {
	private static float lineWidth = 1.0F;
	private static boolean depthTest = true;

	private RenderSystem() {}

	public static void setShader(Supplier<class_5944> program) {}
	public static void lineWidth(float width) { lineWidth = width; }
	public static float getShaderLineWidth() { return lineWidth; }
	public static void enableDepthTest() { depthTest = true; }
	public static void disableDepthTest() { depthTest = false; }
	public static void enableBlend() {}
	public static void disableBlend() {}
	public static void defaultBlendFunc() {}
	public static void enableCull() {}
	public static void disableCull() {}

	/** Host-only: the state a draw sees. */
	public static boolean isDepthTestEnabled() { return depthTest; }
}
