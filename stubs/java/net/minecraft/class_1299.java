// Stand-in for Minecraft 1.20.1's EntityType: id, size and factory (the real host cannot be had here).
package net.minecraft;

public class class_1299<T extends class_1297> {
	/**
	 * Only these seven types exist in this stub, unlike Minecraft, which registers every vanilla
	 * entity type.
	 */
	public static final class_1299<class_1531> field_6131 = register("armor_stand", class_1531::new, class_4048.method_18384(0.5F, 1.975F));
	public static final class_1299<class_1533> field_6043 = register("item_frame", class_1533::new, class_4048.method_18384(0.5F, 0.5F));
	public static final class_1299<class_1534> field_6120 = register("painting", class_1534::new, class_4048.method_18384(0.5F, 0.5F));
	public static final class_1299<class_1452> field_6093 = register("pig", class_1452::new, class_4048.method_18384(0.9F, 0.9F));
	public static final class_1299<class_1642> field_6051 = register("zombie", class_1642::new, class_4048.method_18384(0.6F, 1.95F));
	public static final class_1299<class_1590> field_6050 = register("zombified_piglin", class_1590::new, class_4048.method_18384(0.6F, 1.95F));
	public static final class_1299<class_1657> field_6097 = register("player", (type, world) -> null, class_4048.method_18384(0.6F, 1.8F));

	private final class_1299.class_4049<T> factory;
	private final class_4048 field_18070;
	private String translationKey;

	/**
	 * Only the factory and size are kept here; Minecraft's constructor also takes spawn group,
	 * tracking and feature settings.
	 */
	public class_1299(class_1299.class_4049<T> factory, class_4048 dimensions) {
		this.factory = factory;
		this.field_18070 = dimensions;
	}

	private static <T extends class_1297> class_1299<T> register(String id, class_1299.class_4049<T> factory, class_4048 dimensions) {
		return class_2378.method_10226(class_7923.field_41177, id, new class_1299<>(factory, dimensions));
	}

	/** A new entity of this type in the world (not spawned yet); null for players. */
	public T method_5883(class_1937 world) { return factory.create(this, world); }

	public class_4048 method_18386() { return field_18070; }

	public String method_5882() {
		if (translationKey == null) {
			class_2960 id = class_7923.field_41177.method_10221(this);
			translationKey = "entity." + id.method_12836() + "." + id.method_12832();
		}
		return translationKey;
	}

	public class_2561 method_5897() { return class_2561.method_43471(method_5882()); }
	public String method_35050() { return class_7923.field_41177.method_10221(this).method_12832(); }

	@Override
	public String toString() { return method_35050(); }

	public interface class_4049<T extends class_1297> {
		T create(class_1299<T> type, class_1937 world);
	}
}
