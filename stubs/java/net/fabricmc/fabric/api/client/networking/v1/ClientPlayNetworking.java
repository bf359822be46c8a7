// Stand-in for Fabric API's ClientPlayNetworking: a custom payload goes to the server over the connection.
package net.fabricmc.fabric.api.client.networking.v1;

import net.minecraft.class_2540;
import net.minecraft.class_2817;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_634;

public final class ClientPlayNetworking {
	public static void send(class_2960 channel, class_2540 buf) {
		class_634 h = class_310.method_1551().method_1562();
		if (h == null) throw new IllegalStateException("Cannot send packets when not in game!");
		h.method_2883(new class_2817(channel, buf));
	}
}
