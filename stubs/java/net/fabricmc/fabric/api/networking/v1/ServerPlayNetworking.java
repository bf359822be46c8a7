// Stand-in for Fabric API's ServerPlayNetworking: receivers of custom payloads by channel.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
	private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

	public static boolean registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) {
		return RECEIVERS.putIfAbsent(channel, handler) == null;
	}

	/** Host side: hands a payload that reached the server to its receiver. */
	public static boolean receive(MinecraftServer server, class_3244 handler, class_2960 channel, class_2540 buf) {
		PlayChannelHandler r = RECEIVERS.get(channel);
		if (r == null) return false;
		r.receive(server, handler.field_14140, handler, buf, (c, b) -> {});
		return true;
	}

	public interface PlayChannelHandler {
		void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender);
	}
}
