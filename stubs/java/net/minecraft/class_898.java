// Stand-in for Minecraft 1.20.1's EntityRenderDispatcher (the real host cannot be had here): records each entity drawn and where.
package net.minecraft;

import net.minecraft.client.main.Frame;

public class class_898 {
	public <E extends class_1297> void method_3954(E entity, double x, double y, double z, float yaw, float tickDelta,
			class_4587 matrices, class_4597 vertexConsumers, int light) {
		Frame.entities.add(new Frame.Entity(entity, x, y, z));
	}
}
