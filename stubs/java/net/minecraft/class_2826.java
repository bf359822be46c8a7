// Stand-in for Minecraft 1.20.1's ChunkSection (16x16x16 block states) (the real host cannot be had here).
package net.minecraft;

public class class_2826 {
	private short field_12877;
	private final class_2841<class_2680> field_12878;

	/**
	 * The biome container is dropped here, unlike Minecraft's section, which keeps it.
	 */
	public class_2826(class_2841<class_2680> blockStateContainer, class_7522<?> biomeContainer) {
		this.field_12878 = blockStateContainer;
		method_12253();
	}

	public class_2680 method_12254(int x, int y, int z) { return field_12878.method_12321(x, y, z); }
	public class_2680 method_16675(int x, int y, int z, class_2680 state) { return method_12256(x, y, z, state, true); }

	/**
	 * lock is ignored and only non-air blocks are counted, unlike Minecraft, which locks the
	 * container for the write and also counts fluids and random-tick blocks.
	 */
	public class_2680 method_12256(int x, int y, int z, class_2680 state, boolean lock) {
		class_2680 old = field_12878.method_12328(x, y, z, state);
		if (!old.method_26215()) field_12877--;
		if (!state.method_26215()) field_12877++;
		return old;
	}

	public boolean method_38292() { return field_12877 == 0; }
	public class_2841<class_2680> method_12265() { return field_12878; }

	public void method_12253() {
		field_12877 = 0;
		for (int i = 0; i < 4096; i++) if (!field_12878.method_12331(i).method_26215()) field_12877++;
	}
}
