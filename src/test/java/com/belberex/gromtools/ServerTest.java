package com.belberex.gromtools;

import static com.belberex.gromtools.TestHost.key;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belberex.gromtools.client.Fakelag;
import com.belberex.gromtools.client.ReachAttack;
import com.belberex.gromtools.client.ToolsConfig;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1642;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3532;
import net.minecraft.client.main.Host;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The server part and the network: flags, phase on the server, reach packets, fake lag against the server, spam. */
class ServerTest {
	static class_310 mc;

	@BeforeAll
	static void boot() throws Exception {
		mc = TestHost.start();
		TestHost.unlock();
	}

	@BeforeEach
	void clean() {
		TestHost.reset(-90, 0);
		Host.serverPlayer().method_6033(20);
		if (ToolsConfig.phase) key("phase");
		if (Fakelag.on) key("fakelag");
		ToolsConfig.reach = ToolsConfig.pull = false;
		Host.ticks(2);
	}

	@Test
	void flagsGoUpOnJoinAndOnEverySwitchAndAreForgottenOnLeave() {
		class_3222 sp = Host.serverPlayer();
		key("phase");
		Host.tick();
		assertTrue(ServerLogic.isPhasing(sp));
		Host.disconnect();
		assertFalse(ServerLogic.isPhasing(sp));
		Host.join();
		Host.ticks(2);
		assertTrue(ServerLogic.isPhasing(Host.serverPlayer()));
		key("phase");
		Host.tick();
		assertFalse(ServerLogic.isPhasing(Host.serverPlayer()));
	}

	static void wall() {
		for (int z = -1; z < 2; z++) for (int y = -59; y < -57; y++) Host.place(new class_2338(2, y, z), class_2246.field_10340.method_9564());
	}

	static void walkPlayer(int ticks) {
		Host.hold(87, true);
		Host.ticks(ticks);
		Host.hold(87, false);
		Host.ticks(10);
	}

	@Test
	void phaseOnTheServerLetsTheMoveIntoAWallAndSparesSuffocation() {
		wall();
		class_3222 sp = Host.serverPlayer();
		key("phase");
		Host.hold(87, true);
		while (mc.field_1724.method_23317() < 2.2) Host.tick();
		Host.hold(87, false);
		Host.ticks(10);
		assertTrue(sp.method_23317() > 2 && sp.method_23317() < 3, "x " + sp.method_23317());
		assertEquals(mc.field_1724.method_23317(), sp.method_23317(), 1e-9);
		Host.ticks(20);
		assertEquals(20, sp.method_6032());
		assertFalse(sp.field_5960);
		key("phase");
		Host.ticks(3);
		assertTrue(sp.method_6032() < 20);
	}

	@Test
	void withoutPhaseFlagsTheServerSendsThePlayerBack() {
		wall();
		ToolsConfig.phase = true;
		walkPlayer(12);
		ToolsConfig.phase = false;
		class_3222 sp = Host.serverPlayer();
		assertTrue(sp.method_23317() <= 1.7 + 1e-6, "server x " + sp.method_23317());
		assertTrue(mc.field_1724.method_23317() < 2, "client x " + mc.field_1724.method_23317());
		assertEquals(20, sp.method_6032());
	}

	@Test
	void reachPacketsHitOnlyWhileTheFlagsAllowLongReach() {
		class_1642 z = Host.spawn(class_1299.field_6051, 0.5, -59, 9.5);
		for (String k : new String[] {"reach", "pull"}) {
			z.method_6033(20);
			key(k);
			ReachAttack.send(mc.field_1724, z);
			Host.ticks(2);
			assertTrue(z.method_6032() < 20, k);
			key(k);
			Host.ticks(25);
		}
		z.method_6033(20);
		ToolsConfig.reach = true; // the client alone: the server's flags still say no
		ReachAttack.send(mc.field_1724, z);
		Host.ticks(2);
		assertEquals(20, z.method_6032());
	}

	/** The client's own copy of the server zombie. */
	static class_1297 copy(class_1297 z) {
		return mc.field_1687.method_8469(z.method_5628());
	}

	/** The server walks the zombie dz a tick, turning its head by 10 degrees, until the client copy catches up. */
	static int walk(class_1642 z, double dz, int max) {
		int n = 0;
		class_1297 c = copy(z);
		do {
			z.method_18800(0, z.method_18798().field_1351, dz);
			z.method_5847(z.method_5791() + 10);
			Host.tick();
			n++;
		} while (n < max && Math.abs(c.method_23321() - z.method_23321()) > 1e-3);
		return n;
	}

	static void caughtUp(class_1642 z) {
		class_1309 c = (class_1309) copy(z);
		assertEquals(z.method_23321(), c.method_23321(), 1e-3);
		assertEquals(z.method_23318(), c.method_23318(), 1e-3);
		assertEquals(0, class_3532.method_15393(z.method_5791() - c.method_5791()), 1.5);
		assertEquals(0, Fakelag.held());
	}

	@Test
	void fakeLagFreezesTheCopyWhileTheServerWalksItThenReplaysInOrder() {
		class_1642 z = Host.spawnTracked(class_1299.field_6051, 0.5, -59, 3.5);
		Host.tick();
		class_1297 c = copy(z);
		assertNotSame(z, c);
		key("fakelag");
		int n = walk(z, 0.1, 60);
		assertTrue(n > 10 && z.method_23321() > 6, "ticks " + n + " at " + z.method_23321());
		caughtUp(z);
	}

	@Test
	void fakeLagRangeShrinksWithPingAndAWorldChangeDropsWhatIsHeld() {
		class_1642 z = Host.spawnTracked(class_1299.field_6051, 0.5, -59, 4.5);
		Host.serverPlayer().field_13967 = 300;
		Host.tick();
		key("fakelag");
		walk(z, -0.05, 5);
		caughtUp(z);
		Host.serverPlayer().field_13967 = 0;
		Host.ticks(2);
		walk(z, -0.05, 5);
		assertTrue(Fakelag.held() > 0);

		class_1297 old = copy(z);
		double at = old.method_23321();
		Host.respawn(class_1937.field_25180);
		Host.ticks(3);
		assertEquals(0, Fakelag.held());
		assertEquals(at, old.method_23321(), 1e-9);
		assertNull(copy(z));
		Host.disconnect();
		Host.join();
	}

	@Test
	void spamChatAndCommandsArriveAtTheServerAsSent() {
		ToolsConfig.spamText = "xin chào | /home set";
		ToolsConfig.spamSeconds = 1;
		class_3244 h = mc.method_1562().serverHandler();
		key("spamchat");
		Host.ticks(21);
		key("spamchat");
		assertEquals(List.of("xin chào"), h.chatReceived);
		assertEquals(List.of("home set"), h.commandsReceived);
	}
}
