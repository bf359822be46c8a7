package com.belberex.gromtools.client;

import static com.belberex.gromtools.TestHost.key;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belberex.gromtools.TestHost;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1452;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.client.main.Frame;
import net.minecraft.client.main.Host;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Combat jobs on the client tick: auto attack/totem/shield, wall attack, reach, turbo click, mob health. */
class CombatTest {
	static class_310 mc;
	static int attacks;

	@BeforeAll
	static void boot() throws Exception {
		mc = TestHost.start();
		TestHost.unlock();
		AttackEntityCallback.EVENT.register((p, w, h, e, r) -> { attacks++; return class_1269.field_5811; });
	}

	@BeforeEach
	void clean() {
		TestHost.reset(-90, 0);
		ToolsConfig.autoAttack = ToolsConfig.autoJump = ToolsConfig.autoShield = ToolsConfig.autoTotem = false;
		ToolsConfig.reach = ToolsConfig.pull = ToolsConfig.autoOre = false;
		ToolsConfig.mobHealth = ToolsConfig.wallAttack = true;
		Host.ticks(6);
	}

	static class_1642 zombie(double x) {
		class_1642 z = Host.spawn(class_1299.field_6051, x, -59, 0.5);
		Host.frame();
		return z;
	}

	static void click() {
		Host.mouse(0, true);
		Host.mouse(0, false);
		Host.tick();
	}

	@Test
	void autoAttackHitsZombiesNotPigsAndPlayersOnlyWhenAllowed() throws Exception {
		key("autoattack");
		class_1642 z = zombie(2.5);
		class_1452 pig = Host.spawn(class_1299.field_6093, 0.5, -59, 2.5);
		class_3222 other = Host.player("Other", -1.5, -59, 0.5);
		Host.ticks(20);
		assertTrue(z.method_6032() < 20);
		assertEquals(10, pig.method_6032());
		assertEquals(20, other.method_6032());
		z.method_5768();
		ToolsConfig.autoAttackPlayers = true;
		Host.ticks(30);
		assertTrue(other.method_6032() < 20);
		ToolsConfig.autoAttackPlayers = false;
		other.method_5814(3000, -59, 0);
	}

	@Test
	void autoJumpHitsWhileFallingForACriticalHit() throws Exception {
		key("autoattack");
		key("autojump");
		class_1642 z = zombie(2.5);
		TestHost.tickUntil(() -> z.method_6032() < 20);
		assertEquals(18.5F, z.method_6032());
		key("autojump");
		key("autoattack");
		Host.ticks(30);
		key("autoattack");
		TestHost.tickUntil(() -> z.method_6032() < 18.5F);
		assertEquals(17.5F, z.method_6032(), "a hit on the ground after a jump is no critical");
	}

	@Test
	void autoTotemMovesATotemToTheOffHand() {
		Host.give(20, new class_1799(class_1802.field_8288));
		key("autototem");
		Host.tick();
		assertTrue(mc.field_1724.method_6079().method_31574(class_1802.field_8288));
		assertTrue(mc.field_1724.method_31548().method_5438(20).method_7960());
	}

	@Test
	void autoShieldHoldsUseWhileTheCooldownRefills() throws Exception {
		Host.give(40, new class_1799(class_1802.field_8255));
		key("autoshield");
		key("autoattack");
		class_1642 z = zombie(2.5);
		class_304 use = mc.field_1690.field_1904;
		attacks = 0;
		TestHost.tickUntil(() -> z.method_6032() < 20);
		TestHost.tickUntil(() -> use.method_1434() && mc.field_1724.method_6115());
		assertTrue(mc.field_1724.method_7261(0) < 1);
		TestHost.tickUntil(() -> !use.method_1434());
		assertEquals(2, attacks);
	}

	@Test
	void wallAttackHitsTheZombieBehindTheBlockInsteadOfTheBlock() {
		class_2338 wall = new class_2338(2, -58, 0);
		Host.place(wall, class_2246.field_10340.method_9564());
		class_1642 z = zombie(3.3);
		click();
		assertTrue(z.method_6032() < 20);
		assertFalse(mc.field_1761.method_2923());
		assertEquals(class_2246.field_10340, Host.serverWorld().method_8320(wall).method_26204());
	}

	@Test
	void reachHitsAFarZombieThroughTheServerAndTheKeyCycles() throws Exception {
		ToolsConfig.reachDist = 8;
		for (int want : new int[] {9, 6, 7}) {
			key("reachdist");
			assertEquals(want, ToolsConfig.reachDist);
		}
		class_1642 far = zombie(6.5);
		Host.mouse(0, true);
		Host.ticks(5);
		assertEquals(20, far.method_6032());
		key("reach");
		Host.ticks(5);
		assertTrue(far.method_6032() < 20);
		Host.mouse(0, false);
		far.method_5768();
		class_1642 near = zombie(2.5);
		click();
		assertTrue(near.method_6032() < 20);
	}

	@Test
	void turboClicksAttackForItsSecondsAndStopsOnASecondPress() {
		ToolsConfig.turboCps = 40;
		ToolsConfig.turboSeconds = 1;
		zombie(2.5);
		attacks = 0;
		TestHost.pressBinding("turbo");
		Host.ticks(25);
		assertEquals(40, attacks);
		assertTrue(mc.field_1724.actionBar.contains(Lang.t("msg.turbo", 0.8)));
		attacks = 0;
		key("turbo");
		Host.ticks(2);
		key("turbo");
		Host.ticks(3);
		assertEquals(6, attacks);
		assertEquals(Lang.t("mod.turbo") + ": " + Lang.t("ui.off"), mc.field_1724.actionBar.get(mc.field_1724.actionBar.size() - 1));
	}

	static int barWidth() {
		Host.frame();
		return Frame.fills.stream().filter(f -> f.color() == 0xFF4CD964).mapToInt(f -> f.x2() - f.x1()).findFirst().orElse(-1);
	}

	@Test
	void mobHealthPanelsEaseAndGoAfterTimeDeathRemovalOrDistance() {
		class_1642 z = zombie(2.5);
		String name = z.method_5476().getString();
		click();
		Host.tick();
		assertEquals(178, barWidth());
		assertTrue(TestHost.drawn(name) && TestHost.drawn("Bạn"));
		Host.ticks(10);
		assertEquals(173, barWidth());
		Host.ticks(60);
		assertTrue(TestHost.drawn(name));
		Host.ticks(10);
		assertFalse(TestHost.drawn(name) || TestHost.drawn("Bạn"));
		for (int way = 0; way < 3; way++) {
			z.method_5768();
			z = zombie(2.5);
			click();
			assertTrue(TestHost.drawn(name));
			if (way == 0) z.method_5768();
			if (way == 1) z.method_31745(net.minecraft.class_1297.class_5529.field_26999);
			if (way == 2) Host.moveEntity(z, 60, -59, 0.5);
			Host.ticks(way == 0 ? 21 : 1);
			assertFalse(TestHost.drawn(name), "way " + way);
		}
	}
}
