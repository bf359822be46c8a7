// Stand-in for Minecraft 1.20.1's RaycastContext (the real host cannot be had here).
package net.minecraft;

public class class_3959 {
	private final class_243 field_17553;
	private final class_243 field_17554;
	private final class_3959.class_3960 field_17555;

	public class_3959(class_243 start, class_243 end, class_3959.class_3960 shapeType, class_3959.class_242 fluidHandling, class_1297 entity) {
		this.field_17553 = start;
		this.field_17554 = end;
		this.field_17555 = shapeType;
	}

	public class_243 method_17750() { return field_17553; }
	public class_243 method_17747() { return field_17554; }
	public class_265 method_17748(class_2680 state, class_1922 world, class_2338 pos) { return field_17555.get(state, world, pos); }

	public enum class_3960 {
		field_17558,
		field_17559;

		/** COLLIDER: the collision shape; OUTLINE: the outline shape. */
		public class_265 get(class_2680 state, class_1922 world, class_2338 pos) {
			return this == field_17558 ? state.method_26220(world, pos) : state.method_26218(world, pos);
		}
	}

	public enum class_242 {
		field_1348
	}
}
