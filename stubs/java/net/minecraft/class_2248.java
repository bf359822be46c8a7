// Stand-in for Minecraft 1.20.1's Block (the real host cannot be had here).
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
	private final class_2680 field_10646;
	private String field_10642;

	public class_2248(class_4970.class_2251 settings) {
		super(settings);
		this.field_10646 = new class_2680(this);
	}

	public final class_2680 method_9564() { return field_10646; }

	public String method_9539() {
		if (field_10642 == null) {
			class_2960 id = class_7923.field_41175.method_10221(this);
			field_10642 = "block." + id.method_12836() + "." + id.method_12832().replace('/', '.');
		}
		return field_10642;
	}

	public class_5250 method_9518() { return class_2561.method_43471(method_9539()); }

	@Override
	public class_1792 method_8389() { return class_1792.method_7867(this); }

	/** Vanilla face culling: a face is drawn unless the neighbour hides it (an opaque full cube, or the same see-through block). */
	public static boolean method_9607(class_2680 state, class_1922 world, class_2338 pos, class_2350 side, class_2338 otherPos) {
		class_2680 other = world.method_8320(otherPos);
		if (state.method_26187(other, side)) return false;
		return !other.method_26216(world, otherPos);
	}
}
