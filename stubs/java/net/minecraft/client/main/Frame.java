// Stand-in host recorder (no Minecraft class): what the last frame drew, filled by the render stand-ins and read back by the driver and the tests.
package net.minecraft.client.main;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;

public final class Frame {
	private Frame() {}

	/** A DrawContext fill in scaled screen pixels (after its matrices and scissor); color ARGB as given. */
	public record Fill(int x1, int y1, int x2, int y2, int color) {}
	/** A DrawContext text at its left/top in scaled screen pixels. */
	public record Text(String text, int x, int y, int color) {}
	/** A world vertex: camera-relative position after the matrix it was given, colour 0..1. */
	public record Vertex(float x, float y, float z, float r, float g, float b, float a) {}
	/** A line (2 vertices) or quad (4) from Tessellator.draw, with the depth test and line width in force then. */
	public record Shape(List<Vertex> vertices, boolean depthTest, float lineWidth) {}
	/** An entity sent to EntityRenderDispatcher.render at camera-relative x, y, z. */
	public record Entity(class_1297 entity, double x, double y, double z) {}
	/** A block face kept by BlockRenderManager.renderBlock. */
	public record Face(class_2338 pos, class_2350 side) {}
	/** 3D text from TextRenderer.draw at the matrix translation (camera-relative). */
	public record Label(String text, float x, float y, float z, int color, boolean seeThrough) {}

	public static final List<Fill> fills = new ArrayList<>();
	public static final List<Text> texts = new ArrayList<>();
	public static final List<Shape> lines = new ArrayList<>();
	public static final List<Shape> quads = new ArrayList<>();
	public static final List<Entity> entities = new ArrayList<>();
	public static final List<Face> faces = new ArrayList<>();
	public static final List<Label> labels = new ArrayList<>();
	/** The in-wall overlay's block state, or null when none was drawn. */
	public static class_2680 inWall;

	public static void clear() {
		fills.clear(); texts.clear(); lines.clear(); quads.clear(); entities.clear(); faces.clear(); labels.clear();
		inWall = null;
	}
}
