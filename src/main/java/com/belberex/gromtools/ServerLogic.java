package com.belberex.gromtools;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_3222;

/**
 * Phía server: cờ mỗi người chơi gửi lên gần nhất (bit 8 phase, bit 16 đánh xa,
 * như ToolsConfig.bits()) và đòn đánh xa theo gói REACH.
 */
public final class ServerLogic {
	private static final int PHASE = 8, LONG_REACH = 16;

	private static final Map<UUID, Integer> FLAGS = new HashMap<>();

	private ServerLogic() {}

	public static void setFlags(class_3222 player, int flags) {
		FLAGS.put(player.method_5667(), flags);
	}

	private static int flags(class_3222 player) {
		return FLAGS.getOrDefault(player.method_5667(), 0);
	}

	public static boolean isPhasing(class_3222 player) {
		return (flags(player) & PHASE) != 0;
	}

	// Gói REACH: người chơi đánh entity theo id, chỉ khi đã bật đánh xa
	// và entity là sinh vật trong thế giới của người chơi.
	public static void reach(class_3222 player, int entityId) {
		if ((flags(player) & LONG_REACH) == 0) return;
		class_1297 e = player.method_37908().method_8469(entityId);
		if (e instanceof class_1309) player.method_7324(e);
	}

	// Người chơi thoát: quên cờ của họ.
	public static void forget(class_3222 player) {
		FLAGS.remove(player.method_5667());
	}
}
