// Stand-in for Minecraft 1.20.1's Items (the tools, a few block items and what the mod names) (the real host cannot be had here).
package net.minecraft;

public class class_1802 {
	public static final class_1792 field_8162 = block(class_2246.field_10124);
	public static final class_1792 field_20391 = block(class_2246.field_10340);
	public static final class_1792 field_8270 = block(class_2246.field_10219);
	public static final class_1792 field_8831 = block(class_2246.field_10566);
	public static final class_1792 field_20412 = block(class_2246.field_10445);
	public static final class_1792 field_28866 = block(class_2246.field_28888);
	public static final class_1792 field_8281 = block(class_2246.field_10540);
	public static final class_1792 field_8599 = block(class_2246.field_10212);
	public static final class_1792 field_8775 = block(class_2246.field_10571);
	public static final class_1792 field_8787 = block(class_2246.field_10442);
	public static final class_1792 field_29022 = block(class_2246.field_29029);

	public static final class_1792 field_8876 = register("wooden_shovel", new class_1821(class_1834.field_8922, 1.5F, -3.0F, new class_1792.class_1793()));
	public static final class_1792 field_8647 = register("wooden_pickaxe", new class_1810(class_1834.field_8922, 1, -2.8F, new class_1792.class_1793()));
	public static final class_1792 field_8406 = register("wooden_axe", new class_1743(class_1834.field_8922, 6.0F, -3.2F, new class_1792.class_1793()));
	public static final class_1792 field_8776 = register("stone_shovel", new class_1821(class_1834.field_8927, 1.5F, -3.0F, new class_1792.class_1793()));
	public static final class_1792 field_8387 = register("stone_pickaxe", new class_1810(class_1834.field_8927, 1, -2.8F, new class_1792.class_1793()));
	public static final class_1792 field_8062 = register("stone_axe", new class_1743(class_1834.field_8927, 7.0F, -3.2F, new class_1792.class_1793()));
	public static final class_1792 field_8322 = register("golden_shovel", new class_1821(class_1834.field_8929, 1.5F, -3.0F, new class_1792.class_1793()));
	public static final class_1792 field_8335 = register("golden_pickaxe", new class_1810(class_1834.field_8929, 1, -2.8F, new class_1792.class_1793()));
	public static final class_1792 field_8825 = register("golden_axe", new class_1743(class_1834.field_8929, 6.0F, -3.0F, new class_1792.class_1793()));
	public static final class_1792 field_8699 = register("iron_shovel", new class_1821(class_1834.field_8923, 1.5F, -3.0F, new class_1792.class_1793()));
	public static final class_1792 field_8403 = register("iron_pickaxe", new class_1810(class_1834.field_8923, 1, -2.8F, new class_1792.class_1793()));
	public static final class_1792 field_8475 = register("iron_axe", new class_1743(class_1834.field_8923, 6.0F, -3.1F, new class_1792.class_1793()));
	public static final class_1792 field_8250 = register("diamond_shovel", new class_1821(class_1834.field_8930, 1.5F, -3.0F, new class_1792.class_1793()));
	public static final class_1792 field_8377 = register("diamond_pickaxe", new class_1810(class_1834.field_8930, 1, -2.8F, new class_1792.class_1793()));
	public static final class_1792 field_8556 = register("diamond_axe", new class_1743(class_1834.field_8930, 5.0F, -3.0F, new class_1792.class_1793()));
	public static final class_1792 field_22023 = register("netherite_shovel", new class_1821(class_1834.field_22033, 1.5F, -3.0F, new class_1792.class_1793().method_24359()));
	public static final class_1792 field_22024 = register("netherite_pickaxe", new class_1810(class_1834.field_22033, 1, -2.8F, new class_1792.class_1793().method_24359()));
	public static final class_1792 field_22025 = register("netherite_axe", new class_1743(class_1834.field_22033, 5.0F, -3.0F, new class_1792.class_1793().method_24359()));
	public static final class_1792 field_8600 = register("stick", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8477 = register("diamond", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8091 = register("wooden_sword", new class_1829(class_1834.field_8922, 3, -2.4F, new class_1792.class_1793()));
	public static final class_1792 field_8528 = register("stone_sword", new class_1829(class_1834.field_8927, 3, -2.4F, new class_1792.class_1793()));
	public static final class_1792 field_8845 = register("golden_sword", new class_1829(class_1834.field_8929, 3, -2.4F, new class_1792.class_1793()));
	public static final class_1792 field_8371 = register("iron_sword", new class_1829(class_1834.field_8923, 3, -2.4F, new class_1792.class_1793()));
	public static final class_1792 field_8802 = register("diamond_sword", new class_1829(class_1834.field_8930, 3, -2.4F, new class_1792.class_1793()));
	public static final class_1792 field_22022 = register("netherite_sword", new class_1829(class_1834.field_22033, 3, -2.4F, new class_1792.class_1793().method_24359()));
	public static final class_1792 field_8255 = register("shield", new class_1819(new class_1792.class_1793().method_7895(336)));
	public static final class_1792 field_8288 = register("totem_of_undying", new class_1792(new class_1792.class_1793().method_7889(1)));

	private static class_1792 block(class_2248 block) {
		class_1747 item = new class_1747(block, new class_1792.class_1793());
		class_1792.field_8003.put(block, item);
		return register(class_7923.field_41175.method_10221(block).method_12832(), item);
	}

	private static class_1792 register(String id, class_1792 item) {
		return class_2378.method_10226(class_7923.field_41178, id, item);
	}
}
