// Stand-in for Minecraft 1.20.1's Registries: blocks, items, fluids and entity types (the real host cannot be had here).
package net.minecraft;

public class class_7923 {
	public static final class_7922<class_2248> field_41175 = new class_2348<>("air", class_5321.method_29180(new class_2960("block")));
	public static final class_7922<class_3611> field_41173 = new class_2348<>("empty", class_5321.method_29180(new class_2960("fluid")));
	public static final class_7922<class_1792> field_41178 = new class_2348<>("air", class_5321.method_29180(new class_2960("item")));
	public static final class_7922<class_1299<?>> field_41177 = new class_2348<>("pig", class_5321.method_29180(new class_2960("entity_type")));
}
