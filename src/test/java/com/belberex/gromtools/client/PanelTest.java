/*
 * Checks three panels: entity moves held by fake lag, the HUD that lists bound keys and their
 * state, and the spam text screen. Each test runs on a freshly started, unlocked host.
 */
package com.belberex.gromtools.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belberex.gromtools.TestHost;

import java.nio.file.Files;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.client.main.Host;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Fake lag on entity packets, the key HUD, and the spam text screen. */
class PanelTest {
	class_310 mc;

	@BeforeEach
	void boot() throws Exception {
		mc = TestHost.start();
		TestHost.unlock();
		TestHost.reset(0, 0);
	}

	@Test
	void fakeLagHoldsNearMovesUntilTheMobLeavesRangeOrItTurnsOff() {
		class_1297 z = Host.spawn(class_1299.field_6051, 0.5, -59, 3.5);
		TestHost.key("fakelag");
		// A move to z 4.0 by a mob 3.5 blocks away is held: the mob stays at 3.5 and one move is
		// held. A move out to 12.0 goes through and clears the hold.
		Host.moveEntity(z, 0.5, -59, 4.0);
		assertEquals(3.5, z.method_23321(), 1e-9);
		assertEquals(1, Fakelag.held());
		Host.moveEntity(z, 0.5, -59, 12.0);
		assertEquals(12.0, z.method_23321(), 1e-9);
		assertEquals(0, Fakelag.held());

		Host.moveEntity(z, 0.5, -59, 3.0);
		assertEquals(1, Fakelag.held());
		// Turning fake lag off lets the held move to 3.0 through.
		TestHost.key("fakelag");
		assertEquals(3.0, z.method_23321(), 1e-9);
		assertEquals(0, Fakelag.held());
	}

	@Test
	void keyHudListsBoundKeysWithTheirState() {
		// Xray bound to key 88 appears with its off state, and phase, which is unbound, is left
		// out. Pressing 88 shows the on state, and pressing it again turns xray back off.
		GromToolsClient.rebind(GromToolsClient.keyFor("xray"), class_3675.method_15985(88, 0));
		assertTrue(TestHost.drawn(Lang.t("mod.xray")) && TestHost.drawn(Lang.t("ui.off")));
		assertTrue(!TestHost.drawn(Lang.t("mod.phase")), "unbound keys are left out");
		Host.press(88);
		Host.tick();
		assertTrue(TestHost.drawn(Lang.t("ui.on")));
		Host.press(88);
		Host.tick();
	}

	@Test
	void spamTextTypedInItsScreenIsKept() throws Exception {
		TestHost.key("menu");
		assertTrue(TestHost.drawn(Lang.t("tab.misc")));
		TestHost.click(Lang.t("tab.misc"));
		TestHost.click(Lang.t("mod.spamText"));
		assertInstanceOf(SpamScreen.class, mc.field_1755);
		// 260 backspaces clear any earlier text. Escape then returns to ToolsScreen with the text
		// kept in memory and in the file.
		for (int i = 0; i < 260; i++) Host.press(259);
		Host.type("xin chào|/home");
		Host.press(256);
		assertInstanceOf(ToolsScreen.class, mc.field_1755);
		assertEquals("xin chào|/home", ToolsConfig.spamText);
		assertTrue(Files.readString(TestHost.dir.resolve("config/gromtools.json")).contains("xin chào|/home"));
		Host.press(256);
	}
}
