// Stand-in for Minecraft 1.20.1's FlowableFluid (water and lava; the stand-in's fluids never flow) (the real host cannot be had here).
package net.minecraft;

import java.util.function.Supplier;

public class class_3609 extends class_3611 {
	private final Supplier<class_2248> block;

	public class_3609(Supplier<class_2248> block) { this.block = block; }

	public class_3610 method_15729(boolean falling) { return method_15785(); }

	@Override
	protected int level() { return 8; }

	@Override
	protected class_2680 toBlockState() { return block.get().method_9564(); }
}
