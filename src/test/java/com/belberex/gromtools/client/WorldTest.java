/*
 * Tests the jobs that run on the client tick by ticking the host and reading what they leave
 * behind: chat lines on the player, chat and commands sent through the connection, and HUD texts
 * in Frame. The client starts once for the whole class. Before each test it ticks until
 * Warmup::ready and then resets, so a rejoin in one test does not leave the next one warming up.
 * playerAlert and destSet are static, so they are cleared each time, and players spawned by a test
 * are moved to x 3000 at its end.
 */
package com.belberex.gromtools.client;

import static com.belberex.gromtools.TestHost.key;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belberex.gromtools.TestHost;

import java.util.List;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_634;
import net.minecraft.client.main.Frame;
import net.minecraft.client.main.Host;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** World-watching jobs on the client tick: player alert, spam chat, warmup, base nav warnings. */
class WorldTest {
	static class_310 mc;

	@BeforeAll
	static void boot() throws Exception {
		mc = TestHost.start();
		TestHost.unlock();
	}

	@BeforeEach
	void clean() throws Exception {
		TestHost.tickUntil(Warmup::ready);
		TestHost.reset(0, 0);
		ToolsConfig.playerAlert = ToolsConfig.destSet = false;
	}

	static List<String> chat(String prefix) {
		// Returns the player's recorded chat lines that start with prefix, in order.
		return mc.field_1724.chat.stream().filter(s -> s.startsWith(prefix)).toList();
	}

	@Test
	void playerAlertWarnsOnceWithin64BlocksAndAgainAfterLeaving() {
		key("playeralert");
		// The player is seen at 30 blocks and then moves to 20, yet only one warning appears,
		// carrying the first distance, 30 m.
		class_3222 other = Host.player("Steve", 30.5, -59, 0.5);
		Host.ticks(3);
		Host.moveEntity(other, 20.5, -59, 0.5);
		Host.ticks(3);
		assertEquals(List.of("[Cảnh báo] Có người xung quanh bạn: Steve (30 m)"), chat("[Cảnh báo]"));
		// Going out to 90 and back to 60 gives a second warning, so leaving the range rearms the
		// alert.
		Host.moveEntity(other, 90.5, -59, 0.5);
		Host.ticks(2);
		Host.moveEntity(other, 60.5, -59, 0.5);
		Host.ticks(2);
		assertEquals("[Cảnh báo] Có người xung quanh bạn: Steve (60 m)", chat("[Cảnh báo]").get(1));
		assertEquals(2, chat("[Cảnh báo]").size());
		Host.moveEntity(other, 3000, -59, 0.5);
	}

	@Test
	void spamChatSendsTheNextPartEverySpamSecondsAndStopsWithoutConnection() {
		// Parts are split on |, and the expected values show them trimmed; a part starting with /
		// goes out as a command without the slash.
		ToolsConfig.spamText = "hi | /home set | bye";
		ToolsConfig.spamSeconds = 1;
		class_634 h = mc.method_1562();
		key("spamchat");
		// Only hi is sent in the first 19 ticks; by tick 40 the command and then bye have also
		// gone.
		Host.ticks(19);
		assertEquals(List.of("hi"), h.chatSent);
		Host.ticks(21);
		assertEquals(List.of("home set"), h.commandsSent);
		assertEquals(List.of("hi", "bye"), h.chatSent);
		// One tick without a connection turns SpamChat.on off; join restores the connection for
		// later tests.
		Host.disconnect();
		Host.tick();
		assertFalse(SpamChat.on);
		Host.join();
	}

	static boolean warming() {
		Host.frame();
		return Frame.texts.stream().anyMatch(t -> t.text().startsWith("Đang tải chunk: "));
	}

	/** Rejoins, then ticks n times, loading a new chunk on each tick while load is set. */
	static int next = 100;

	/**
	 * When load is set, each tick first calls method_8392 at (next, 40) and then increments next,
	 * so no call repeats a chunk, even across tests.
	 */
	static void ticks(int n, boolean load) {
		for (int i = 0; i < n; i++) {
			if (load) Host.serverWorld().method_8392(next++, 40);
			Host.tick();
		}
	}

	@Test
	void warmupWaitsForAtLeast40TicksAnd30StableOnesButNoMoreThan600() {
		// With no loading, the warmup text still shows after 39 ticks and is gone at 40.
		Host.disconnect();
		Host.join();
		ticks(39, false);
		assertTrue(warming());
		ticks(1, false);
		assertFalse(warming());
		Host.disconnect();
		Host.join();
		// After 60 loading ticks, 29 quiet ones still warm; the 30th ends it.
		ticks(60, true);
		ticks(29, false);
		assertTrue(warming());
		ticks(1, false);
		assertFalse(warming());
		Host.disconnect();
		Host.join();
		// Loading on every tick, the warmup ends at tick 600 regardless.
		ticks(599, true);
		assertTrue(warming());
		ticks(1, true);
		assertFalse(warming());
	}

	static void put(int x, int z, class_2248 b) {
		Host.place(new class_2338(x, -59, z), b.method_9564());
	}

	@Test
	void baseNavWarnsOncePerMinuteAboutDispensersContainersOrPlayersNearTheDestination() {
		ToolsConfig.destSet = true;
		ToolsConfig.destX = ToolsConfig.destZ = 10;
		for (int i = 0; i < 11; i++) put(i, 14, class_2246.field_10034);
		put(10, 10, class_2246.field_10200);
		put(11, 10, class_2246.field_10200);
		// Two field_10200 blocks near the destination at (10, 10) bring no warning in 80 ticks; a
		// third brings one within 40 ticks, counting 3.
		Host.ticks(80);
		assertEquals(0, chat("[Base ẩn]").size());
		put(12, 10, class_2246.field_10200);
		Host.ticks(40);
		assertEquals(List.of("[Base ẩn] Cảnh báo: gần điểm đến có dấu hiệu 3 máy phát/thả (có thể là bẫy/súng). Nên chọn điểm khác."), chat("[Base ẩn]"));
		// No second warning arrives in the following 1120 ticks.
		Host.ticks(1120);
		assertEquals(1, chat("[Base ẩn]").size());
		// The eleven field_10034 blocks went uncounted; a twelfth block and a player at (15, 15)
		// make the next warning list 1 player, 3 dispensers and 12 chests.
		put(11, 14, class_2246.field_10034);
		class_3222 other = Host.player("Alex", 15, -59, 15);
		Host.ticks(80);
		assertEquals(List.of("[Base ẩn] Cảnh báo: gần điểm đến có dấu hiệu 1 người chơi khác, 3 máy phát/thả (có thể là bẫy/súng), 12 rương/thùng. Nên chọn điểm khác."),
			chat("[Base ẩn]").subList(1, 2));
		other.method_5814(3000, -59, 0);
	}
}
