// Stand-in for Minecraft 1.20.1's Inventory (the real host cannot be had here).
package net.minecraft;

public interface class_1263 {
	int method_5439();
	boolean method_5442();
	class_1799 method_5438(int slot);
	class_1799 method_5434(int slot, int amount);
	class_1799 method_5441(int slot);
	void method_5447(int slot, class_1799 stack);

	default void method_5431() {}
	default boolean method_5443(class_1657 player) { return true; }
	default int method_5444() { return 64; }
	default void method_5448() { for (int i = 0; i < method_5439(); i++) method_5447(i, class_1799.field_8037); }
}
