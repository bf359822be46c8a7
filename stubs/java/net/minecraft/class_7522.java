// Stand-in for Minecraft 1.20.1's ReadableContainer (the real host cannot be had here).
package net.minecraft;

import java.util.function.Predicate;

public interface class_7522<T> {
	T method_12321(int x, int y, int z);
	boolean method_19526(Predicate<T> predicate);
}
