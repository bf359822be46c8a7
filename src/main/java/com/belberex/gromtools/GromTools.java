package com.belberex.gromtools;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

/** Phần server của mod: nhận hai gói của client. */
public class GromTools implements ModInitializer {

	@Override
	public void onInitialize() {
		// Đọc gói ngay trên luồng mạng, xử lý trên luồng server.
		ServerPlayNetworking.registerGlobalReceiver(Net.FLAGS, (server, player, handler, buf, responseSender) -> {
			int flags = buf.readByte() & 0xFF;
			server.execute(() -> ServerLogic.setFlags(player, flags));
		});
		ServerPlayNetworking.registerGlobalReceiver(Net.REACH, (server, player, handler, buf, responseSender) -> {
			int id = buf.method_10816();
			server.execute(() -> ServerLogic.reach(player, id));
		});
		ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> ServerLogic.forget(handler.field_14140));
	}
}
