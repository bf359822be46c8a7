// Stand-in for Minecraft 1.20.1's Drawable (the real host cannot be had here).
package net.minecraft;

public interface class_4068 {
	void method_25394(class_332 context, int mouseX, int mouseY, float delta);
}
