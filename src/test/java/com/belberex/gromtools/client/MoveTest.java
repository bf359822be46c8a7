/*
 * Drives the movement and mining jobs on one host that is set up once for all tests. Before each
 * test, clean resets the player, the ore finder and auto ore, and turns every switch used here
 * off. Tests place blocks with put, read them back from the server world with is, and trigger
 * features through key bindings as a user would. They then check the inventory, position, step
 * length or the server player's yaw.
 */
package com.belberex.gromtools.client;

import static com.belberex.gromtools.TestHost.key;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belberex.gromtools.TestHost;

import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3532;
import net.minecraft.class_746;
import net.minecraft.client.main.Frame;
import net.minecraft.client.main.Host;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Movement and mining jobs on the client tick: tool swap, auto ore, speed, spinner, phase. */
class MoveTest {
	static class_310 mc;
	static class_746 pl;
	/**
	 * Set once the query has been typed; later autoOre calls skip typing and rely on the ore
	 * screen still holding it.
	 */
	static boolean typed;

	@BeforeAll
	static void boot() throws Exception {
		mc = TestHost.start();
		TestHost.unlock();
		pl = mc.field_1724;
		TestHost.tickUntil(Warmup::ready);
	}

	@BeforeEach
	void clean() {
		TestHost.reset(-90, 0);
		OreFinder.clear();
		AutoOre.reset();
		// The chained assignment sets all five to false.
		Speed.on = ToolsConfig.autoOre = ToolsConfig.toolSwap = ToolsConfig.invSwap = ToolsConfig.autoOreMove = false;
		Spinner.set(false);
		ToolsConfig.phase = false;
		Host.ticks(2);
	}

	static void put(int x, int y, int z, class_2248 b) {
		Host.place(new class_2338(x, y, z), b.method_9564());
	}

	static boolean is(int x, int y, int z, class_2248 b) {
		return Host.serverWorld().method_8320(new class_2338(x, y, z)).method_27852(b);
	}

	/** Draws a frame (the crosshair follows the aim) and tells whether the emerald ore there is gone. */
	static boolean mined(int x, int y, int z) {
		Host.frame();
		return !is(x, y, z, class_2246.field_10013);
	}

	/** Ore finder on emerald ore through its screen (as a user: key, type, Enter, Esc), a pickaxe, then auto ore on. */
	static void autoOre() {
		// A running finder is stopped first, so the next press opens the ore screen.
		if (OreFinder.active()) key("ore");
		key("ore");
		if (!typed) Host.type("emerald");
		typed = true;
		Host.press(257);
		Host.press(256);
		Host.give(5, new class_1799(class_1802.field_8403));
		// Set to false so the toggle below always turns it on.
		ToolsConfig.autoOre = false;
		key("autoore");
	}

	@Test
	void toolSwapSelectsThePickaxeFromTheHotbarThenFromTheInventory() {
		put(2, -58, 0, class_2246.field_10340);
		// With the class_1802.field_8403 pickaxe in hotbar slot 3, holding button 0 on the block
		// two ahead must select slot 3.
		Host.give(3, new class_1799(class_1802.field_8403));
		key("toolswap");
		Host.frame();
		Host.mouse(0, true);
		Host.tick();
		assertEquals(3, pl.method_31548().field_7545);
		Host.mouse(0, false);
		pl.method_31548().method_5448();
		pl.method_31548().field_7545 = 0;
		Host.give(0, new class_1799(class_1802.field_8831));
		// Slot 0 now holds another item and the pickaxe sits in slot 20, outside the hotbar;
		// invswap must put it in hand and leave slot 20 empty.
		Host.give(20, new class_1799(class_1802.field_8403));
		key("invswap");
		Host.mouse(0, true);
		Host.tick();
		assertTrue(pl.method_6047().method_31574(class_1802.field_8403));
		assertTrue(pl.method_31548().method_5438(20).method_7960());
	}

	@Test
	void autoOreMinesTheNearestReachableOreAndSkipsOneBehindBedrock() throws Exception {
		put(2, -59, 0, class_2246.field_10013);
		put(0, -59, -3, class_2246.field_10013);
		put(-3, -59, -1, class_2246.field_10013);
		// The field_9987 at (-2, -59, -1) stands between the player and the ore at (-3, -59, -1).
		put(-2, -59, -1, class_2246.field_9987);
		autoOre();
		// The ore 2 blocks away goes first while the other two remain. The one 3 away goes next.
		// After 20 more ticks the one behind field_9987 is still there.
		TestHost.tickUntil(() -> mined(2, -59, 0));
		assertTrue(is(0, -59, -3, class_2246.field_10013) && is(-3, -59, -1, class_2246.field_10013));
		TestHost.tickUntil(() -> mined(0, -59, -3));
		assertTrue(mined(0, -59, -3));
		Host.ticks(20);
		assertTrue(is(-3, -59, -1, class_2246.field_10013) && is(-2, -59, -1, class_2246.field_9987));
	}

	@Test
	void autoOreMoveWalksToAnOreAndStopsBeforeLavaADropOrAWall() throws Exception {
		ToolsConfig.autoOreMove = true;
		put(9, -59, 0, class_2246.field_10013);
		autoOre();
		TestHost.tickUntil(() -> mined(9, -59, 0));
		// Reaching the ore at x 9 means the player walked past x 4.
		assertTrue(pl.method_23317() > 4);
		String[] stops = {"Dừng: phía trước có dung nham/lửa", "Dừng: phía trước là vực sâu", "Không còn quặng nào trong vùng quét"};
		for (int i = 0; i < 3; i++) {
			TestHost.reset(-90, 0);
			// Three hazards at x 3. Case 0 puts field_10164 in the floor. Case 1 clears y -63 to
			// -60 to air. Case 2 walls y -59 and -58 with stone and raises the ore to y -56. Each
			// case must stop the player before x 3, leave the ore in place and show its own HUD
			// text.
			int oy = i == 2 ? -56 : -59;
			put(9, oy, 0, class_2246.field_10013);
			if (i == 0) put(3, -60, 0, class_2246.field_10164);
			// Parsed as (i == 1 && y < -59) || (i == 2 && y > -60).
			for (int y = -63; y < -57; y++) if (i == 1 && y < -59 || i == 2 && y > -60) put(3, y, 0, i == 1 ? class_2246.field_10124 : class_2246.field_10340);
			autoOre();
			String hud = "⛏ Auto quặng: " + stops[i];
			TestHost.tickUntil(() -> shows(hud));
			assertTrue(shows(hud), stops[i]);
			assertTrue(pl.method_23317() < 3 && is(9, oy, 0, class_2246.field_10013), stops[i]);
		}
		put(3, -63, 0, class_2246.field_10340);
	}

	static boolean shows(String text) {
		Host.frame();
		return Frame.texts.stream().anyMatch(t -> t.text().startsWith(text));
	}

	static double step() {
		// The distance moved along z in one tick.
		double z = pl.method_23321();
		Host.tick();
		return pl.method_23321() - z;
	}

	@Test
	void speedSetsVelocityAlongTheYawExceptInWaterOrSneaking() {
		TestHost.reset(0, 0);
		key("speed");
		// Key 87 is held for one tick to get moving. The next step must be 1.0 to 1.2 blocks along
		// z, with x still at 0.5.
		Host.hold(87, true);
		Host.tick();
		double s = step();
		assertTrue(s > 1.0 && s < 1.2 && Math.abs(pl.method_23317() - 0.5) < 1e-6, "step " + s);
		// With 340 also held for six ticks, the step drops below 0.2.
		Host.hold(340, true);
		Host.ticks(6);
		assertTrue(step() < 0.2);
		Host.hold(340, false);
		TestHost.reset(0, 0);
		// field_10382 at the player's feet keeps the step below 0.2 again.
		put(0, -59, 0, class_2246.field_10382);
		Host.hold(87, true);
		Host.tick();
		assertTrue(step() < 0.2);
		key("speedvalue");
		assertEquals(30, ToolsConfig.speedValue);
	}

	@Test
	void spinnerTurnsTheSentLookAndSendsTheRealOneWhileActingOrOff() {
		class_3222 sp = Host.serverPlayer();
		// At a speed of 60, the server yaw turns by 60 each tick (wrapped by method_15393) while
		// the client yaw stays at -90.
		ToolsConfig.spinSpeed = 60;
		key("spinner");
		Host.tick();
		float a = sp.method_36454();
		Host.tick();
		assertEquals(60, class_3532.method_15393(sp.method_36454() - a), 1e-3);
		assertEquals(-90, pl.method_36454());
		// While button 1 is held, the real yaw -90 is sent. On release spinning resumes, and
		// turning the spinner off sends -90 again.
		Host.mouse(1, true);
		Host.ticks(3);
		assertEquals(-90, sp.method_36454());
		Host.mouse(1, false);
		Host.ticks(2);
		assertTrue(sp.method_36454() != -90);
		key("spinner");
		assertEquals(-90, sp.method_36454());
	}

	@Test
	void phaseWalksThroughAWallOnTheFloorWhileMobsStillCollide() {
		// Builds a two-high stone wall at x 2 from z -1 to 4. The mob at z 3.5 is pushed +x by 0.4
		// on each tick while the player walks.
		for (int z = -1; z < 5; z++) for (int y = -59; y < -57; y++) put(2, y, z, class_2246.field_10340);
		class_1642 zombie = Host.spawn(class_1299.field_6051, 0.5, -59, 3.5);
		key("phase");
		Host.hold(87, true);
		while (pl.method_23317() < 2.2) {
			zombie.method_18800(0.4, zombie.method_18798().field_1351, 0);
			Host.tick();
		}
		Host.hold(87, false);
		Host.ticks(10);
		// The player stops inside the wall at floor height -59, while the mob stays short of the
		// wall at x 2.
		assertTrue(pl.method_23317() > 2 && pl.method_23317() < 3, "x " + pl.method_23317());
		assertEquals(-59, pl.method_23318(), 1e-6);
		assertTrue(zombie.method_23317() < 1.71, "zombie " + zombie.method_23317());
		Host.hold(87, true);
		Host.ticks(10);
		// Walking on carries the player out the far side, past 3.5.
		assertTrue(pl.method_23317() > 3.5);
		assertEquals(-59, pl.method_23318(), 1e-6);
	}
}
