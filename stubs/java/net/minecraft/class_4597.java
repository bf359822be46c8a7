// Stand-in for Minecraft 1.20.1's VertexConsumerProvider (the real host cannot be had here); labels are recorded when drawn, so draw() has nothing left to flush.
package net.minecraft;

public interface class_4597 {
	class class_4598 implements class_4597 {
		public void method_22993() {}
	}
}
