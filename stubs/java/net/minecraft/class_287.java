// Stand-in for Minecraft 1.20.1's BufferBuilder (the real host cannot be had here): collects position-colour vertices between begin and draw.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.main.Frame;

public class class_287 implements class_4588 {
	private boolean field_1556;
	private class_293.class_5596 field_1567;
	private final List<Frame.Vertex> vertices = new ArrayList<>();
	private double x, y, z;
	private float r = 1, g = 1, b = 1, a = 1;

	public class_287(int initialCapacity) {
	}

	public void method_1328(class_293.class_5596 drawMode, class_293 format) {
		if (field_1556) throw new IllegalStateException("Already building!");
		field_1556 = true;
		field_1567 = drawMode;
		vertices.clear();
	}

	@Override
	public class_4588 method_22912(double x, double y, double z) {
		this.x = x; this.y = y; this.z = z;
		return this;
	}

	@Override
	public class_4588 method_1336(int red, int green, int blue, int alpha) {
		r = red / 255.0F; g = green / 255.0F; b = blue / 255.0F; a = alpha / 255.0F;
		return this;
	}

	@Override
	public void method_1344() {
		vertices.add(new Frame.Vertex((float) x, (float) y, (float) z, r, g, b, a));
	}

	/** Host-only (what end() hands to the renderer): the draw mode and the vertices, then the buffer is ready for the next begin. */
	List<Frame.Vertex> end(class_293.class_5596[] mode) {
		if (!field_1556) throw new IllegalStateException("Not building!");
		field_1556 = false;
		mode[0] = field_1567;
		List<Frame.Vertex> out = List.copyOf(vertices);
		vertices.clear();
		return out;
	}
}
