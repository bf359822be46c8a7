// Stand-in for Minecraft 1.20.1's HeightLimitView (the real host cannot be had here).
package net.minecraft;

public interface class_5539 {
	int method_31605();
	int method_31607();

	default int method_31600() { return method_31607() + method_31605(); }
	default int method_32890() { return method_31597() - method_32891(); }
	default int method_32891() { return class_4076.method_18675(method_31607()); }
	default int method_31597() { return class_4076.method_18675(method_31600() - 1) + 1; }
	default boolean method_31606(class_2338 pos) { return method_31601(pos.method_10264()); }
	default boolean method_31601(int y) { return y < method_31607() || y >= method_31600(); }
	default int method_31602(int y) { return method_31603(class_4076.method_18675(y)); }
	default int method_31603(int coord) { return coord - method_32891(); }
}
