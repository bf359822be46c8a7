// Stand-in for Minecraft 1.20.1's Chunk: a column of sections (the real host cannot be had here).
package net.minecraft;

/**
 * The heightmap sample rescans the column on every call, unlike Minecraft, which reads a stored
 * heightmap.
 */
public abstract class class_2791 implements class_1922 {
	protected final class_1923 field_34538;
	protected final class_5539 field_34544;
	protected final class_2826[] field_34545;
	protected final java.util.Map<class_2338, class_2586> field_34543 = new java.util.LinkedHashMap<>();

	protected class_2791(class_1923 pos, class_5539 heightLimitView) {
		this.field_34538 = pos;
		this.field_34544 = heightLimitView;
		this.field_34545 = new class_2826[heightLimitView.method_32890()];
		for (int i = 0; i < field_34545.length; i++) field_34545[i] = new class_2826(new class_2841<>(class_2246.field_10124.method_9564()), null);
	}

	public abstract class_2680 method_12010(class_2338 pos, class_2680 state, boolean moved);

	public class_1923 method_12004() { return field_34538; }
	public class_2826[] method_12006() { return field_34545; }
	public class_2826 method_38259(int index) { return field_34545[index]; }

	@Override
	public int method_31605() { return field_34544.method_31605(); }

	@Override
	public int method_31607() { return field_34544.method_31607(); }

	@Override
	public class_2680 method_8320(class_2338 pos) {
		int y = pos.method_10264();
		if (method_31601(y)) return class_2246.field_10124.method_9564();
		return field_34545[method_31602(y)].method_12254(pos.method_10263() & 15, y & 15, pos.method_10260() & 15);
	}

	@Override
	public class_3610 method_8316(class_2338 pos) { return method_8320(pos).method_26227(); }

	/** The Y of the highest block the heightmap type counts in the column, or bottom Y - 1. */
	public int method_12005(class_2902.class_2903 type, int x, int z) { return new class_2902(this, type).method_12603(x, z) - 1; }
}
