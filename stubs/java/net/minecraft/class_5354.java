// Stand-in for Minecraft 1.20.1's Angerable (the real host cannot be had here).
package net.minecraft;

public interface class_5354 {
	int method_29507();
	void method_29514(int angerTime);

	default boolean method_29511() { return method_29507() > 0; }
}
