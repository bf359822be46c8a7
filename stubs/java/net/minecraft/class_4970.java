// Stand-in for Minecraft 1.20.1's AbstractBlock, its Settings and AbstractBlockState (one state per block) (the real host cannot be had here).
package net.minecraft;

public abstract class class_4970 {
	protected final class_4970.class_2251 field_23155;

	public class_4970(class_4970.class_2251 settings) {
		this.field_23155 = settings;
	}

	protected boolean method_9522(class_2680 state, class_2680 neighbor, class_2350 side) { return false; }

	protected float method_9594(class_2680 state, class_1657 player, class_1922 world, class_2338 pos) {
		float f = state.method_26214(world, pos);
		if (f == -1.0F) return 0.0F;
		int i = player.method_7305(state) ? 30 : 100;
		return player.method_7351(state) / f / i;
	}

	public static class class_2251 {
		float field_10669;
		boolean field_10664 = true;
		boolean field_20721 = true;
		boolean field_23180;
		boolean field_25185;
		boolean field_44481;
		/** Host side: the block's outline and collision shapes (full cube unless set). */
		class_265 outline = class_259.method_1077();
		class_265 collision;

		private class_2251() {}

		public static class_2251 method_9637() { return new class_2251(); }

		/**
		 * Resistance is ignored here; Minecraft stores it as the block's blast resistance.
		 */
		public class_2251 method_9629(float hardness, float resistance) {
			this.field_10669 = hardness;
			return this;
		}

		public class_2251 method_9632(float strength) { return method_9629(strength, strength); }
		public class_2251 method_9618() { return method_9632(0.0F); }
		public class_2251 method_9634() { field_10664 = false; field_20721 = false; return this; }
		public class_2251 method_22488() { field_20721 = false; return this; }
		public class_2251 method_26250() { field_23180 = true; return this; }
		public class_2251 method_29292() { field_25185 = true; return this; }
		public class_2251 method_51177() { field_44481 = true; return this; }

		/** Host side: shapes in block space; a null collision shape means "same as the outline" (empty without collision). */
		public class_2251 shape(class_265 outline, class_265 collision) {
			this.outline = outline;
			this.collision = collision;
			return this;
		}

		class_265 collisionShape() {
			if (!field_10664) return class_259.method_1073();
			return collision != null ? collision : outline;
		}
	}

	/** The state reads its block's settings (the stand-in has one state per block). */
	public abstract static class class_4971 {
		private final class_2248 owner;
		private final class_2251 s;

		protected class_4971(class_2248 block) {
			this.owner = block;
			this.s = block.field_23155;
		}

		protected abstract class_2680 method_26233();

		public class_2248 method_26204() { return owner; }
		public boolean method_27852(class_2248 block) { return owner == block; }
		public boolean method_26164(class_6862<class_2248> tag) { return tag.contains(owner); }
		public boolean method_26215() { return s.field_23180; }
		public boolean method_29291() { return s.field_25185; }
		public boolean method_31709() { return owner instanceof class_2343; }
		public float method_26214(class_1922 world, class_2338 pos) { return s.field_10669; }
		public class_265 method_26218(class_1922 world, class_2338 pos) { return s.outline; }
		public class_265 method_26220(class_1922 world, class_2338 pos) { return s.collisionShape(); }

		public class_3610 method_26227() {
			// Here a class_2404 block always gives the single state from method_15729; in
			// Minecraft a fluid block's state follows its level property.
			return owner instanceof class_2404 fluid ? fluid.field_11279.method_15729(false) : class_3612.field_15906.method_15785();
		}

		/** Solid: a block with a collision shape that is not a liquid. */
		public boolean method_51367() { return !s.field_23180 && !s.field_44481 && !s.collisionShape().method_1110(); }

		public boolean method_51366() { return owner != class_2246.field_10343 && method_51367(); }

		/**
		 * Only bounding boxes are compared, so a shape whose box fills the cell counts as full
		 * even with gaps inside; Minecraft compares the whole shape with the full cube.
		 */
		public boolean method_26234(class_1922 world, class_2338 pos) { return method_26220(world, pos).method_1090().equals(class_259.method_1077().method_1090()); }

		public boolean method_26228(class_1922 world, class_2338 pos) { return method_51366() && method_26234(world, pos); }
		public boolean method_26216(class_1922 world, class_2338 pos) { return s.field_20721 && method_26234(world, pos); }
		public boolean method_26187(class_2680 neighbor, class_2350 side) { return owner.method_9522(method_26233(), neighbor, side); }

		public float method_26165(class_1657 player, class_1922 world, class_2338 pos) {
			return owner.method_9594(method_26233(), player, world, pos);
		}
	}
}
