// Stand-in for Minecraft 1.20.1's Tessellator (the real host cannot be had here): draw() records the built lines or quads into Frame with the render state of that moment.
package net.minecraft;

import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.main.Frame;

public class class_289 {
	private static final class_289 field_1573 = new class_289(2097152);
	private final class_287 field_1574;

	public class_289(int bufferCapacity) {
		field_1574 = new class_287(bufferCapacity);
	}

	public static class_289 method_1348() { return field_1573; }
	public class_287 method_1349() { return field_1574; }

	public void method_1350() {
		class_293.class_5596[] mode = new class_293.class_5596[1];
		List<Frame.Vertex> v = field_1574.end(mode);
		int n = mode[0].field_27384;
		List<Frame.Shape> to = n == 2 ? Frame.lines : Frame.quads;
		for (int i = 0; i + n <= v.size(); i += n)
			to.add(new Frame.Shape(v.subList(i, i + n), RenderSystem.isDepthTestEnabled(), RenderSystem.getShaderLineWidth()));
	}
}
