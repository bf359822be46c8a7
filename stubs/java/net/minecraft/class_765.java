// Stand-in for Minecraft 1.20.1's LightmapTextureManager (the real host cannot be had here): only named by WorldRenderer.render.
package net.minecraft;

public class class_765 {
}
