// Stand-in for Minecraft 1.20.1's BlockRenderView (the real host cannot be had here).
package net.minecraft;

public interface class_1920 extends class_1922 {
}
