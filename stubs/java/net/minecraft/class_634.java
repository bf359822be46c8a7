// Stand-in for Minecraft 1.20.1's ClientPlayNetworkHandler: the client end of the connection to the integrated server.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

public class class_634 implements class_2602 {
	private final class_310 field_3690;
	private final class_3244 server;
	private class_638 field_3699;
	private final Queue<class_2596<class_2602>> incoming = new ConcurrentLinkedQueue<>();
	private final Map<UUID, class_640> field_3693 = new HashMap<>();
	/** Host side: chat messages and commands this client sent. */
	public final List<String> chatSent = new ArrayList<>();
	public final List<String> commandsSent = new ArrayList<>();

	public class_634(class_310 client, class_3244 server) {
		this.field_3690 = client;
		this.server = server;
		server.connect(this);
	}

	public void setWorld(class_638 world) {
		this.field_3699 = world;
	}

	public class_3244 serverHandler() {
		return server;
	}

	@SuppressWarnings("unchecked")
	public void method_2883(class_2596<?> packet) {
		// Calls the server handler directly instead of sending over a network connection as
		// Minecraft does.
		server.receive((class_2596<class_2792>) packet);
	}

	/** Host side: a packet from the server, applied at the client's next tick. */
	@SuppressWarnings("unchecked")
	public void enqueue(class_2596<?> packet) {
		incoming.add((class_2596<class_2602>) packet);
	}

	public void receivePackets() {
		class_2596<class_2602> p;
		while ((p = incoming.poll()) != null) p.method_11054(this);
	}

	public void method_45729(String message) {
		chatSent.add(message);
		method_2883(new class_2797(message));
	}

	public void method_45730(String command) {
		commandsSent.add(command);
		method_2883(new class_7472(command));
	}

	public class_640 method_2871(UUID uuid) {
		// Creates a row for an unknown id, where Minecraft returns null.
		return field_3693.computeIfAbsent(uuid, u -> new class_640());
	}

	@Override
	public void method_11086(class_2777 packet) {
		class_1297 e = field_3699.method_8469(packet.method_11916());
		if (e == null) return;
		// Moves and turns the entity at once; Minecraft interpolates over a few ticks.
		e.method_5808(packet.method_11917(), packet.method_11919(), packet.method_11918(),
			packet.method_11920() * 360 / 256.0F, packet.method_11921() * 360 / 256.0F);
	}

	@Override
	public void method_11155(class_2684 packet) {
		class_1297 e = packet.method_11645(field_3699);
		if (e == null || !packet.method_22826()) return;
		// Adds the delta to the current position, not the last tracked one, and ignores rotation,
		// unlike Minecraft.
		e.method_5814(e.method_23317() + packet.method_36150() / 4096.0, e.method_23318() + packet.method_36151() / 4096.0,
			e.method_23321() + packet.method_36152() / 4096.0);
	}

	@Override
	public void method_11139(class_2726 packet) {
		class_1297 e = packet.method_11786(field_3699);
		if (e != null) e.method_5847(packet.method_11787() * 360 / 256.0F);
	}

	@Override
	public void method_11112(class_2604 packet) {
		class_1297 e = packet.method_11169().method_5883(field_3699);
		e.method_5838(packet.method_11167());
		e.method_5826(packet.method_11164());
		e.method_5808(packet.method_11175(), packet.method_11174(), packet.method_11176(), packet.method_11168(), packet.method_11171());
		e.method_5847(packet.method_43233());
		field_3699.method_2942(packet.method_11167(), e);
	}

	@Override
	public void method_11095(class_2716 packet) {
		for (int id : packet.ids()) field_3699.method_2945(id, class_1297.class_5529.field_26999);
	}

	@Override
	public void method_11113(class_2703 packet) {
		for (class_2703.class_2705 e : packet.method_46329()) method_2871(e.comp_1107().getId()).method_2970(e.comp_1109());
	}

	/** A new client world for the dimension (the blocks stay the integrated server's) and a new player in it. */
	@Override
	public void method_11117(class_2724 packet) {
		class_638 world = new class_638(this, field_3690.method_1576().method_30002());
		world.setDimension(packet.method_11779());
		field_3699 = world;
		field_3690.method_1481(world);
		class_746 player = new class_746(field_3690, world, this, server.field_14140);
		field_3690.field_1724 = player;
		field_3690.field_1719 = player;
		world.method_18107(player.method_5628(), player);
	}

	@Override
	public void method_11157(class_2708 packet) {
		class_746 pl = field_3690.field_1724;
		if (pl == null) return;
		// Takes the coordinates as absolute, ignores the look and sends no teleport confirmation,
		// all of which Minecraft handles.
		pl.method_5814(packet.method_11734(), packet.method_11735(), packet.method_11738());
		pl.method_18800(0, 0, 0);
	}
}
