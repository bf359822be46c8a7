// Stand-in for Minecraft 1.20.1's FlowableFluid (water and lava, still or flowing) (the real host cannot be had here).
package net.minecraft;

import java.util.function.Supplier;

public class class_3609 extends class_3611 {
	private final boolean still;
	private final Supplier<class_3609> stillFluid;
	private final Supplier<class_3609> flowingFluid;
	private final Supplier<class_2248> block;

	public class_3609(boolean still, Supplier<class_3609> stillFluid, Supplier<class_3609> flowingFluid, Supplier<class_2248> block) {
		this.still = still;
		this.stillFluid = stillFluid;
		this.flowingFluid = flowingFluid;
		this.block = block;
	}

	public class_3610 method_15729(boolean falling) { return stillFluid.get().method_15785(); }

	@Override
	public boolean method_15780(class_3611 fluid) { return fluid == stillFluid.get() || fluid == flowingFluid.get(); }

	@Override
	protected int level() { return still ? 8 : 7; }

	@Override
	protected class_2680 toBlockState() { return block.get().method_9564(); }
}
