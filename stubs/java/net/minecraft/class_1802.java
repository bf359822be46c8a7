// Stand-in for Minecraft 1.20.1's Items (the tools, a few block items and what the mod names) (the real host cannot be had here).
package net.minecraft;

public class class_1802 {
	public static final class_1792 field_8162 = block(class_2246.field_10124);
	public static final class_1792 field_20391 = block(class_2246.field_10340);
	public static final class_1792 field_8831 = block(class_2246.field_10566);

	public static final class_1792 field_8647 = register("wooden_pickaxe", new class_1810(class_1834.field_8922, 1, -2.8F, new class_1792.class_1793()));
	public static final class_1792 field_8387 = register("stone_pickaxe", new class_1810(class_1834.field_8927, 1, -2.8F, new class_1792.class_1793()));
	public static final class_1792 field_8403 = register("iron_pickaxe", new class_1810(class_1834.field_8923, 1, -2.8F, new class_1792.class_1793()));
	public static final class_1792 field_8377 = register("diamond_pickaxe", new class_1810(class_1834.field_8930, 1, -2.8F, new class_1792.class_1793()));
	/**
	 * The real netherite pickaxe and sword are fireproof; neither is marked so here.
	 */
	public static final class_1792 field_22024 = register("netherite_pickaxe", new class_1810(class_1834.field_22033, 1, -2.8F, new class_1792.class_1793()));
	public static final class_1792 field_8091 = register("wooden_sword", new class_1829(class_1834.field_8922, 3, -2.4F, new class_1792.class_1793()));
	public static final class_1792 field_8528 = register("stone_sword", new class_1829(class_1834.field_8927, 3, -2.4F, new class_1792.class_1793()));
	public static final class_1792 field_8371 = register("iron_sword", new class_1829(class_1834.field_8923, 3, -2.4F, new class_1792.class_1793()));
	public static final class_1792 field_8802 = register("diamond_sword", new class_1829(class_1834.field_8930, 3, -2.4F, new class_1792.class_1793()));
	public static final class_1792 field_22022 = register("netherite_sword", new class_1829(class_1834.field_22033, 3, -2.4F, new class_1792.class_1793()));
	/**
	 * The real shield has 336 durability; none is set here.
	 */
	public static final class_1792 field_8255 = register("shield", new class_1819(new class_1792.class_1793()));
	/**
	 * The real totem stacks only to one; no stack limit is set here.
	 */
	public static final class_1792 field_8288 = register("totem_of_undying", new class_1792(new class_1792.class_1793()));

	private static class_1792 block(class_2248 block) {
		class_1747 item = new class_1747(block, new class_1792.class_1793());
		class_1792.field_8003.put(block, item);
		return register(class_7923.field_41175.method_10221(block).method_12832(), item);
	}

	private static class_1792 register(String id, class_1792 item) {
		return class_2378.method_10226(class_7923.field_41178, id, item);
	}
}
