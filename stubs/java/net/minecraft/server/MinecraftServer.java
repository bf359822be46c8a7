// Stand-in for Minecraft 1.20.1's MinecraftServer: one small flat overworld, ticked on the client's thread.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_4093;

/**
 * Keeps a single world and ticks on the thread that constructed it, ignoring levelName, unlike
 * Minecraft's server, which runs its own server thread and several dimensions.
 */
public class MinecraftServer extends class_4093<Runnable> {
	private final Thread serverThread = Thread.currentThread();
	private final class_3218 world;
	private final List<class_3244> connections = new ArrayList<>();

	public MinecraftServer(String levelName) {
		this.world = new class_3218(this);
	}

	@Override
	protected Thread method_3777() {
		return serverThread;
	}

	public class_3218 method_30002() {
		return world;
	}

	public void method_3748(BooleanSupplier shouldKeepTicking) {
		method_5383();
		for (class_3244 h : List.copyOf(connections)) h.method_18784();
		world.method_18765(shouldKeepTicking);
	}

	/** Host side: a client joins; its player appears at the world's spawn. */
	public class_3244 connect() {
		class_3222 player = new class_3222(this, world);
		class_3244 handler = new class_3244(this, player);
		connections.add(handler);
		world.method_18771(player);
		return handler;
	}

	public void disconnect(class_3244 handler) {
		ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(handler, this);
		connections.remove(handler);
		world.removePlayer(handler.field_14140);
	}
}
