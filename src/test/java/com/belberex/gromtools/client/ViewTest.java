/*
 * Tests the view features by pressing named keys or clicking menu labels through TestHost and
 * Host, then drawing a frame and checking what Frame recorded: faces, HUD texts and the in-wall
 * state. Before each test, boot resets the host to 0, 0 and sets the perspective option to
 * class_5498.field_26664, so no test inherits another's camera. ToolsConfig fields are static, so
 * tests that change freeCamSpeed or camDistance set them back to 12, and each toggle is pressed
 * again at the end. Expected block sets come from the server world, not from what the client drew.
 */
package com.belberex.gromtools.client;

import static com.belberex.gromtools.TestHost.key;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belberex.gromtools.TestHost;
import com.belberex.gromtools.mixin.SpriteContentsAccessor;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.class_1011;
import net.minecraft.class_156;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_5498;
import net.minecraft.class_7764;
import net.minecraft.class_7923;
import net.minecraft.client.main.Frame;
import net.minecraft.client.main.Host;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Camera, block rendering, overlay and texture jobs, checked on what the frame recorded. */
class ViewTest {
	class_310 mc;

	@BeforeEach
	void boot() throws Exception {
		mc = TestHost.start();
		TestHost.unlock();
		TestHost.reset(0, 0);
		// This gives farcam's switch to class_5498.field_26665 a known starting value.
		mc.field_1690.method_31043(class_5498.field_26664);
	}

	/** Block positions whose block passes the test, across the flat world's ground. */
	static Set<class_2338> blocks(Predicate<class_2248> which) {
		Set<class_2338> out = new HashSet<>();
		// The scan covers x and z from -64 to 63 and five layers, y -64 to -60; a matching block
		// outside this box is never returned.
		for (int x = -64; x < 64; x++) for (int z = -64; z < 64; z++) for (int y = -64; y < -59; y++) {
			class_2338 p = new class_2338(x, y, z);
			if (which.test(Host.serverWorld().method_8320(p).method_26204())) out.add(p);
		}
		return out;
	}

	static boolean ore(class_2248 b) {
		// Matching is by the suffix of the registry id path, so any block whose path ends in _ore
		// counts, whatever its namespace.
		return class_7923.field_41175.method_10221(b).method_12832().endsWith("_ore");
	}

	/**
	 * Passes only if the set of positions with a recorded face equals expected and the face count
	 * is exactly six times its size; for example, 3 expected blocks must give 18 faces and no face
	 * from any other block.
	 */
	static void assertOnlyFullBlocks(Set<class_2338> expected) {
		Host.frame();
		Set<class_2338> drawn = new HashSet<>();
		for (Frame.Face f : Frame.faces) drawn.add(f.pos());
		assertEquals(expected, drawn);
		assertEquals(expected.size() * 6, Frame.faces.size());
	}

	@Test
	void xrayDrawsEveryFaceOfModeOresThenRestores() {
		// Kept so the test can check that turning xray off puts the gamma value back.
		double gamma = mc.field_1690.method_42473().method_41753();
		key("xray");
		assertFalse(mc.field_1730);
		assertEquals(16.0, mc.field_1690.method_42473().method_41753());
		Set<class_2338> diamonds = blocks(b -> b == class_2246.field_10442);
		// An empty set would let the face check below pass without drawing anything.
		assertFalse(diamonds.isEmpty());
		assertOnlyFullBlocks(diamonds);
		// The first xraymode press widens the drawn set from the field_10442 blocks to every _ore
		// block; the second press below puts the mode back before xray is turned off.
		key("xraymode");
		Set<class_2338> ores = blocks(ViewTest::ore);
		assertTrue(ores.size() > diamonds.size());
		assertOnlyFullBlocks(ores);
		key("xraymode");
		key("xray");
		assertTrue(mc.field_1730);
		assertEquals(gamma, mc.field_1690.method_42473().method_41753());
		Host.frame();
		// At least one drawn face must belong to a class_2246.field_10219 block, showing that
		// ordinary terrain is drawn again.
		assertTrue(Frame.faces.stream().anyMatch(f -> Host.serverWorld().method_8320(f.pos()).method_27852(class_2246.field_10219)));
	}

	@Test
	void freeCamFliesAtItsSpeedWithThePlayersLook() throws Exception {
		class_243 feet = mc.field_1724.method_19538();
		key("freecam");
		mc.field_1724.method_36456(90);
		Host.hold(87, true);
		Host.ticks(3);
		long t0 = class_156.method_658();
		Host.frame();
		long t1 = class_156.method_658();
		class_4184 cam = mc.field_1773.method_19418();
		double x0 = cam.method_19326().field_1352;
		Thread.sleep(200);
		long t2 = class_156.method_658();
		Host.frame();
		long t3 = class_156.method_658();
		Host.hold(87, false);
		// With yaw 90 the camera moves toward smaller x, so the distance flown is the old x minus
		// the new one.
		double moved = x0 - cam.method_19326().field_1352;
		// Bounds use speed 12 per second: at least 12 times the gap between the two frames, minus
		// 2 ms; at most 12 times the whole span, plus 2 ms. For example, a gap of 200 ms requires
		// at least 12 * 198 / 1000 = 2.376 blocks.
		assertTrue(moved >= 12 * (t2 - t1 - 2) / 1000.0 && moved <= 12 * (t3 - t0 + 2) / 1000.0, "moved " + moved);
		assertEquals(90, cam.method_19330());
		// The player's feet stay where they were before freecam; only the camera moved.
		assertEquals(feet, mc.field_1724.method_19538());
		assertTrue(Frame.texts.stream().anyMatch(t -> t.text().startsWith("Free cam: BẬT")));
		key("freecam");
		// Starting from 12, the presses step through 24, 48 and 96, then wrap to 4.
		int[] cycle = {24, 48, 96, 4};
		for (int v : cycle) {
			key("freecamspeed");
			assertEquals(v, ToolsConfig.freeCamSpeed);
		}
		ToolsConfig.freeCamSpeed = 12;
	}

	@Test
	void farCamSitsCamDistanceBehindThroughBlocks() {
		key("farcam");
		assertSame(class_5498.field_26665, mc.field_1690.method_31044());
		// The stone at (0, -58, -2) sits between the eye and the camera, yet the camera must stay
		// the full 12 blocks back on -z, within 1e-6.
		Host.place(new class_2338(0, -58, -2), class_2246.field_10340.method_9564());
		class_243 eye = mc.field_1724.method_33571();
		Host.frame();
		assertEquals(0, eye.method_1031(0, 0, -12).method_1022(mc.field_1773.method_19418().method_19326()), 1e-6);
		// From 12, fifteen camfar presses must end at 40; nineteen camnear presses from there must
		// end at 4.
		for (int i = 0; i < 15; i++) key("camfar");
		assertEquals(40, ToolsConfig.camDistance);
		for (int i = 0; i < 19; i++) key("camnear");
		assertEquals(4, ToolsConfig.camDistance);
		ToolsConfig.camDistance = 12;
		key("farcam");
	}

	@Test
	void phaseHidesTheInWallOverlay() {
		class_2338 head = mc.field_1724.method_24515().method_10084();
		Host.place(head, class_2246.field_10340.method_9564());
		Host.frame();
		// Without phase, a class_2246.field_10340 block at head is recorded as Frame.inWall.
		assertEquals(class_2246.field_10340.method_9564(), Frame.inWall);
		// The block is cleared before phase is toggled and placed again afterwards; with phase on,
		// the same block leaves inWall null.
		Host.place(head, class_2246.field_10124.method_9564());
		key("phase");
		Host.place(head, class_2246.field_10340.method_9564());
		Host.frame();
		assertNull(Frame.inWall);
		Host.place(head, class_2246.field_10124.method_9564());
		key("phase");
	}

	static boolean flat(String id) {
		// Throws if no sprite has this id path; the image is read through the
		// SpriteContentsAccessor mixin.
		class_7764 s = class_310.method_1551().sprites.stream().filter(x -> x.method_45816().method_12832().equals(id)).findFirst().orElseThrow();
		class_1011 img = ((SpriteContentsAccessor) (Object) s).gromtools$getImage();
		Set<Integer> colours = new HashSet<>();
		for (int x = 0; x < img.method_4307(); x++) for (int y = 0; y < img.method_4323(); y++)
			if (img.method_4315(x, y) >>> 24 != 0) colours.add(img.method_4315(x, y));
		return colours.size() == 1;
	}

	static void menuRow(String... labels) {
		key("menu");
		for (String l : labels) {
			// Only one scroll of -10 at (200, 100) is tried per label, so a label that is still
			// not drawn after it fails the assert.
			if (!TestHost.drawn(l)) Host.scroll(200, 100, -10);
			assertTrue(TestHost.drawn(l), l);
			TestHost.click(l);
		}
		Host.press(256);
	}

	@Test
	void fpsBoostFlattensBlockTexturesThenAllThenRestores() {
		// Two clicks on the mod.fpsFlat label leave flatBlocks at 1, which flattens block sprites
		// but leaves item sprites textured.
		menuRow(Lang.t("tab.view"), Lang.t("mod.fpsFlat"), Lang.t("mod.fpsFlat"));
		assertEquals(1, ToolsConfig.flatBlocks);
		key("fps");
		assertTrue(flat("block/stone") && flat("block/diamond_ore"));
		assertFalse(flat("item/stone"));
		// One more click on the label gives a level at which item sprites are flattened too.
		menuRow(Lang.t("tab.view"), Lang.t("mod.fpsFlat"));
		assertTrue(flat("block/stone") && flat("item/stone"));
		key("fps");
		assertFalse(flat("block/stone") || flat("item/stone"));
	}
}
