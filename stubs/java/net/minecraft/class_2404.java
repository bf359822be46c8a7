// Stand-in for Minecraft 1.20.1's FluidBlock (the real host cannot be had here).
package net.minecraft;

public class class_2404 extends class_2248 {
	protected final class_3609 field_11279;

	public class_2404(class_3609 fluid, class_4970.class_2251 settings) {
		super(settings);
		this.field_11279 = fluid;
	}

	@Override
	protected boolean method_9522(class_2680 state, class_2680 neighbor, class_2350 side) {
		return neighbor.method_26227().method_15772().method_15780(field_11279);
	}
}
