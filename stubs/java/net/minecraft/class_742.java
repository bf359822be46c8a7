// Stand-in for Minecraft 1.20.1's AbstractClientPlayerEntity.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public abstract class class_742 extends class_1657 {
	public class_742(class_638 world, GameProfile profile) {
		// Starts at the origin, not the world's spawn position and angle.
		super(world, class_2338.field_10980, 0.0F, profile);
	}
}
