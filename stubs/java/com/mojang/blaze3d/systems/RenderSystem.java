// Stand-in for Minecraft 1.20.1's RenderSystem (the real host cannot be had here): keeps the render state it is given; no GL.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.class_5944;

public final class RenderSystem {
	private static class_5944 shader;
	private static float lineWidth = 1.0F;
	private static boolean depthTest = true, blend, defaultBlend, cull = true;
	private static final float[] shaderColor = {1.0F, 1.0F, 1.0F, 1.0F};

	private RenderSystem() {}

	public static void setShader(Supplier<class_5944> program) { shader = program.get(); }
	public static class_5944 getShader() { return shader; }
	public static void lineWidth(float width) { lineWidth = width; }
	public static float getShaderLineWidth() { return lineWidth; }
	public static void enableDepthTest() { depthTest = true; }
	public static void disableDepthTest() { depthTest = false; }
	public static void enableBlend() { blend = true; }
	public static void disableBlend() { blend = false; }
	public static void defaultBlendFunc() { defaultBlend = true; }
	public static void enableCull() { cull = true; }
	public static void disableCull() { cull = false; }
	public static void setShaderColor(float r, float g, float b, float a) { shaderColor[0] = r; shaderColor[1] = g; shaderColor[2] = b; shaderColor[3] = a; }
	public static float[] getShaderColor() { return shaderColor; }

	/** Host-only: the state a draw sees. */
	public static boolean isDepthTestEnabled() { return depthTest; }
	public static boolean isBlendEnabled() { return blend; }
	public static boolean isDefaultBlendFunc() { return defaultBlend; }
	public static boolean isCullEnabled() { return cull; }
}
