// Stand-in for Minecraft 1.20.1's ServerPlayNetworkHandler: the integrated server's end of a client's connection.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.MinecraftServer;

public class class_3244 implements class_2792 {
	private final MinecraftServer field_14148;
	public class_3222 field_14140;
	private final Queue<class_2596<class_2792>> incoming = new ConcurrentLinkedQueue<>();
	private class_634 client;
	private int sentLatency;
	/** Host side: chat lines and commands that reached the server from this client. */
	public final List<String> chatReceived = new ArrayList<>();
	public final List<String> commandsReceived = new ArrayList<>();

	public class_3244(MinecraftServer server, class_3222 player) {
		this.field_14148 = server;
		this.field_14140 = player;
		player.field_13987 = this;
	}

	void connect(class_634 client) {
		this.client = client;
	}

	void receive(class_2596<class_2792> packet) {
		incoming.add(packet);
	}

	/** Handles what the client sent since the last server tick. */
	public void method_18784() {
		class_2596<class_2792> p;
		while ((p = incoming.poll()) != null) p.method_11054(this);
		if (field_14140.field_13967 != sentLatency) {
			sentLatency = field_14140.field_13967;
			method_14364(class_2703.method_43886(List.of(field_14140)));
		}
	}

	public void method_14364(class_2596<?> packet) {
		if (client != null) client.enqueue(packet);
	}

	@Override
	public void method_12063(class_2828 packet) {
		class_3222 p = field_14140;
		p.method_36456(packet.method_12271(p.method_36454()));
		p.method_36457(packet.method_12270(p.method_36455()));
		if (packet.method_36171()) {
			double x = packet.method_12269(p.method_23317());
			double y = packet.method_12268(p.method_23318());
			double z = packet.method_12274(p.method_23321());
			p.method_5784(class_1313.field_6305, new class_243(x - p.method_23317(), y - p.method_23318(), z - p.method_23321()));
			double dx = x - p.method_23317(), dy = y - p.method_23318(), dz = z - p.method_23321();
			if (dx * dx + dy * dy + dz * dz > 0.0625) method_14363(p.method_23317(), p.method_23318(), p.method_23321(), p.method_36454(), p.method_36455());
		}
		p.method_24830(packet.method_12273());
		p.method_5623(0.0, p.method_24828(), p.method_37908().method_8320(p.method_43260()), p.method_43260());
	}

	/**
	 * This stub ignores yaw and pitch and sends only x, y and z, unlike Minecraft, whose teleport
	 * request also carries the rotation and a teleport id that the client must confirm.
	 */
	public void method_14363(double x, double y, double z, float yaw, float pitch) {
		method_14364(new class_2708(x, y, z));
	}

	@Override
	public void method_12080(class_2868 packet) {
		// This stub takes any slot number, unlike Minecraft, which accepts only a hotbar slot from
		// 0 to 8 and ignores any other value.
		field_14140.method_31548().field_7545 = packet.method_12442();
	}

	@Override
	public void method_12005(class_2824 packet) {
		class_1297 target = packet.method_12248(field_14140.method_51469());
		if (target != null) field_14140.method_7324(target);
	}

	@Override
	public void method_12048(class_2797 packet) {
		// Chat lines and commands are only recorded in this stub, unlike Minecraft, which checks
		// chat and broadcasts it and runs commands through its dispatcher.
		chatReceived.add(packet.comp_945());
	}

	@Override
	public void method_43667(class_7472 packet) {
		commandsReceived.add(packet.command());
	}

	@Override
	public void method_12075(class_2817 packet) {
		ServerPlayNetworking.receive(field_14148, this, packet.method_36169(), packet.method_36170());
	}
}
