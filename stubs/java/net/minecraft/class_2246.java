// Stand-in for Minecraft 1.20.1's Blocks (the blocks the stand-in's worlds, the mod and the tests use) (the real host cannot be had here).
package net.minecraft;

import java.util.function.BiFunction;

public class class_2246 {
	private static final class_265 CHEST_SHAPE = class_259.method_1081(1 / 16.0, 0, 1 / 16.0, 15 / 16.0, 14 / 16.0, 15 / 16.0);

	public static final class_2248 field_10124 = register("air", new class_2248(settings().method_9634().method_9618().method_26250().shape(class_259.method_1073(), null)));
	public static final class_2248 field_10340 = register("stone", new class_2248(settings().method_29292().method_9629(1.5F, 6.0F)));
	public static final class_2248 field_10219 = register("grass_block", new class_2248(settings().method_9632(0.6F)));
	public static final class_2248 field_10566 = register("dirt", new class_2248(settings().method_9632(0.5F)));
	public static final class_2248 field_10445 = register("cobblestone", new class_2248(settings().method_29292().method_9629(2.0F, 6.0F)));
	public static final class_2248 field_9987 = register("bedrock", new class_2248(settings().method_9629(-1.0F, 3600000.0F)));
	public static final class_2248 field_10382 = register("water", new class_2404(class_3612.field_15910, fluid()));
	/**
	 * The real lava block gives light level 15; no light level is set here.
	 */
	public static final class_2248 field_10164 = register("lava", new class_2404(class_3612.field_15908, fluid()));
	/**
	 * Real ores are experience-dropping blocks, and redstone ore has its own lit block; all ores
	 * here are plain blocks that give no experience.
	 */
	public static final class_2248 field_10571 = register("gold_ore", ore(3.0F));
	public static final class_2248 field_29026 = register("deepslate_gold_ore", ore(4.5F));
	public static final class_2248 field_10212 = register("iron_ore", ore(3.0F));
	public static final class_2248 field_29027 = register("deepslate_iron_ore", ore(4.5F));
	public static final class_2248 field_10418 = register("coal_ore", ore(3.0F));
	public static final class_2248 field_29219 = register("deepslate_coal_ore", ore(4.5F));
	public static final class_2248 field_23077 = register("nether_gold_ore", ore(3.0F));
	public static final class_2248 field_10090 = register("lapis_ore", ore(3.0F));
	public static final class_2248 field_29028 = register("deepslate_lapis_ore", ore(4.5F));
	public static final class_2248 field_10200 = register("dispenser", new EntityBlock(settings().method_29292().method_9632(3.5F), class_2601::new));
	/**
	 * Plain block: unlike the real cobweb, it does not slow entities inside it.
	 */
	public static final class_2248 field_10343 = register("cobweb", new class_2248(settings().method_9634().method_29292().method_9632(4.0F)));
	/**
	 * Real fire burns entities, spreads and gives light (15, soul fire 10); this plain block does
	 * none of that.
	 */
	public static final class_2248 field_10036 = register("fire", new class_2248(fire()));
	public static final class_2248 field_22089 = register("soul_fire", new class_2248(fire()));
	public static final class_2248 field_10260 = register("spawner", new class_2248(settings().method_29292().method_9632(5.0F).method_22488()));
	/**
	 * The real chest has facing, type and waterlogged properties; like the dispenser here, it is a
	 * plain block-entity maker with one state.
	 */
	public static final class_2248 field_10034 = register("chest", new EntityBlock(settings().method_9632(2.5F).shape(CHEST_SHAPE, null), class_2595::new));
	public static final class_2248 field_10442 = register("diamond_ore", ore(3.0F));
	public static final class_2248 field_29029 = register("deepslate_diamond_ore", ore(4.5F));
	public static final class_2248 field_10080 = register("redstone_ore", ore(3.0F));
	public static final class_2248 field_29030 = register("deepslate_redstone_ore", ore(4.5F));
	/**
	 * Unlike the real cactus, it does not hurt entities or grow.
	 */
	public static final class_2248 field_10029 = register("cactus", new class_2248(settings().method_9632(0.4F).method_22488()
		.shape(class_259.method_1081(1 / 16.0, 0, 1 / 16.0, 15 / 16.0, 1, 15 / 16.0), class_259.method_1081(1 / 16.0, 0, 1 / 16.0, 15 / 16.0, 15 / 16.0, 15 / 16.0))));
	public static final class_2248 field_10540 = register("obsidian", new class_2248(settings().method_29292().method_9629(50.0F, 1200.0F)));
	public static final class_2248 field_10013 = register("emerald_ore", ore(3.0F));
	public static final class_2248 field_29220 = register("deepslate_emerald_ore", ore(4.5F));
	public static final class_2248 field_10380 = register("trapped_chest", new EntityBlock(settings().method_9632(2.5F).shape(CHEST_SHAPE, null), class_2595::new));
	public static final class_2248 field_10213 = register("nether_quartz_ore", ore(3.0F));
	/**
	 * The real magma block hurts entities standing on it and gives light 3; this plain block does
	 * neither.
	 */
	public static final class_2248 field_10092 = register("magma_block", new class_2248(settings().method_29292().method_9632(0.5F)));
	public static final class_2248 field_22109 = register("ancient_debris", new class_2248(settings().method_29292().method_9629(30.0F, 1200.0F)));
	public static final class_2248 field_23880 = register("gilded_blackstone", new class_2248(settings().method_29292().method_9629(1.5F, 6.0F)));
	public static final class_2248 field_27120 = register("copper_ore", ore(3.0F));
	public static final class_2248 field_29221 = register("deepslate_copper_ore", ore(4.5F));
	public static final class_2248 field_28888 = register("deepslate", new class_2248(settings().method_29292().method_9629(3.0F, 6.0F)));

	static {
		class_3481.field_33715.add(field_10340, field_10445, field_10571, field_29026, field_10212, field_29027, field_10418, field_29219, field_23077,
			field_10090, field_29028, field_10200, field_10260, field_10442, field_29029, field_10080, field_29030, field_10540,
			field_10013, field_29220, field_10213, field_10092, field_22109, field_23880, field_27120, field_29221, field_28888);
		class_3481.field_33717.add(field_10540, field_22109);
		class_3481.field_33718.add(field_10571, field_29026, field_10442, field_29029, field_10080, field_29030, field_10013, field_29220);
		class_3481.field_33719.add(field_10212, field_29027, field_10090, field_29028, field_27120, field_29221);
	}

	private static class_4970.class_2251 settings() { return class_4970.class_2251.method_9637(); }

	private static class_2248 ore(float hardness) { return new class_2248(settings().method_29292().method_9629(hardness, 3.0F)); }

	private static class_4970.class_2251 fluid() {
		return settings().method_9634().method_9632(100.0F).method_51177().shape(class_259.method_1073(), null);
	}

	private static class_4970.class_2251 fire() {
		return settings().method_9634().method_9618().shape(class_259.method_1081(0, 0, 0, 1, 1 / 16.0, 1), null);
	}

	private static class_2248 register(String id, class_2248 block) {
		return class_2378.method_10226(class_7923.field_41175, id, block);
	}

	/** A block that makes a block entity when placed (chests, dispensers). */
	private static final class EntityBlock extends class_2248 implements class_2343 {
		private final BiFunction<class_2338, class_2680, class_2586> factory;

		EntityBlock(class_4970.class_2251 settings, BiFunction<class_2338, class_2680, class_2586> factory) {
			super(settings);
			this.factory = factory;
		}

		@Override
		public class_2586 method_10123(class_2338 pos, class_2680 state) { return factory.apply(pos, state); }
	}
}
