// Stand-in for Minecraft 1.20.1's Monster marker interface (the real host cannot be had here).
package net.minecraft;

public interface class_1569 {
}
