// Stand-in for Minecraft 1.20.1's ShaderProgram (the real host cannot be had here): nothing compiled.
package net.minecraft;

public class class_5944 {
}
