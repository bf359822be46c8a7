// Stand-in for Minecraft 1.20.1's math.random.Random (the real host cannot be had here): nothing of the stand-in draws random numbers.
package net.minecraft;

public interface class_5819 {
}
