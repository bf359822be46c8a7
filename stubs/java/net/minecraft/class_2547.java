// Stand-in for Minecraft 1.20.1's PacketListener.
package net.minecraft;

public interface class_2547 {
}
