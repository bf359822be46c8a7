// Stand-in for Minecraft 1.20.1's IntegratedServer: the server a client starts for its own world.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1132 extends MinecraftServer {
	public class_1132(class_310 client, String levelName) {
		super(levelName);
	}
}
