// Stand-in for Minecraft 1.20.1's Packet: applied to its listener.
package net.minecraft;

public interface class_2596<T extends class_2547> {
	void method_11054(T listener);
}
