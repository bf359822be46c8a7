// Stand-in for Minecraft 1.20.1's BlockTags (only the tags the stand-in uses) (the real host cannot be had here).
package net.minecraft;

public final class class_3481 {
	public static final class_6862<class_2248> field_22414 = method_15069("climbable");
	public static final class_6862<class_2248> field_33715 = method_15069("mineable/pickaxe");
	public static final class_6862<class_2248> field_33717 = method_15069("needs_diamond_tool");
	public static final class_6862<class_2248> field_33718 = method_15069("needs_iron_tool");
	public static final class_6862<class_2248> field_33719 = method_15069("needs_stone_tool");

	private static class_6862<class_2248> method_15069(String id) {
		return class_6862.method_40092(class_7923.field_41175.method_30517(), new class_2960(id));
	}
}
