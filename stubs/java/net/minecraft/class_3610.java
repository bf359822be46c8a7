// Stand-in for Minecraft 1.20.1's FluidState (the real host cannot be had here).
package net.minecraft;

public final class class_3610 {
	private final class_3611 fluid;

	public class_3610(class_3611 fluid) { this.fluid = fluid; }

	public class_3611 method_15772() { return fluid; }
	public boolean method_15767(class_6862<class_3611> tag) { return fluid.method_15791(tag); }
	public boolean method_15769() { return fluid == class_3612.field_15906; }
	public float method_20785() { return fluid.level() / 9.0F; }
	public class_2680 method_15759() { return fluid.toBlockState(); }

	/** 1 when the same fluid lies above, else level / 9. */
	public float method_15763(class_1922 world, class_2338 pos) {
		return fluid.method_15780(world.method_8316(pos.method_10084()).method_15772()) ? 1.0F : method_20785();
	}

}
