// Stand-in for Minecraft 1.20.1's ServerPlayerEntity: moved by its client's packets; suffocates inside walls.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
	public class_3244 field_13987;
	/** The round trip to its client in ms, as keep-alives would measure it (the host sets it). */
	public int field_13967;

	public class_3222(MinecraftServer server, class_3218 world) {
		this(server, world, new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes()), "Player"));
	}

	public class_3222(MinecraftServer server, class_3218 world, GameProfile profile) {
		super(world, world.spawnPos(), 0.0F, profile);
	}

	public class_3218 method_51469() {
		return (class_3218) method_37908();
	}

	@Override
	public void method_5773() {
		super.method_5773();
		if (method_5805() && method_5757()) method_5643(method_37908().method_48963().method_48822(), 1.0F);
	}
}
