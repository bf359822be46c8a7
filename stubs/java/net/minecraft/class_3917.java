// Stand-in for Minecraft 1.20.1's ScreenHandlerType (the real host cannot be had here).
package net.minecraft;

public class class_3917<T extends class_1703> {
}
