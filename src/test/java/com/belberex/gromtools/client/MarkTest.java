/*
 * Checks the place-marking jobs. Each test sets a destination as a user does, through the base
 * screen (dest), or places blocks, then draws a frame and compares the recorded lines, quads and
 * texts with world positions. The geometry helpers come from EntityDrawTest. boot waits for Warmup
 * to report ready and clears the destination, so each test starts without one.
 */
package com.belberex.gromtools.client;

import static com.belberex.gromtools.client.EntityDrawTest.at;
import static com.belberex.gromtools.client.EntityDrawTest.cam;
import static com.belberex.gromtools.TestHost.key;
import static com.belberex.gromtools.client.EntityDrawTest.near;
import static com.belberex.gromtools.client.EntityDrawTest.sameBox;
import static com.belberex.gromtools.client.EntityDrawTest.span;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belberex.gromtools.TestHost;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.client.main.Frame;
import net.minecraft.client.main.Host;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Jobs that mark places: nav line and base mark, base nav HUD, ore finder and auto ore, base finder. */
class MarkTest {
	class_310 mc;

	@BeforeEach
	void boot() throws Exception {
		mc = TestHost.start();
		TestHost.unlock();
		TestHost.reset(0, 0);
		TestHost.tickUntil(Warmup::ready);
		ToolsConfig.destSet = false;
	}

	/** Sets the destination through the base screen. */
	static void dest(int x, int z) {
		key("basemenu");
		// Clearing first empties both fields, so the typed numbers leave no old digits behind.
		Host.clickWidget("Xóa điểm đến");
		Host.clickWidget("X");
		Host.type(Integer.toString(x));
		Host.clickWidget("Z");
		Host.type(Integer.toString(z));
		Host.clickWidget("Chỉ đường đến điểm này");
		Host.press(256);
	}

	static void line(Frame.Shape s, double x1, double y1, double z1, double x2, double y2, double z2) {
		near(new class_243(x1, y1, z1), at(s.vertices().get(0)));
		near(new class_243(x2, y2, z2), at(s.vertices().get(1)));
	}

	/** The nav line, its barbs and its beam toward 40, 0 from the player at 0.5, -59, 0.5. */
	static void lineTo40() {
		Host.frame();
		List<Frame.Shape> l = Frame.lines;
		assertTrue(l.stream().noneMatch(Frame.Shape::depthTest));
		// From the player at (0.5, 0.5) to (40, 0) the step is (39.5, -0.5), with d ≈ 39.503. The
		// line is drawn at y -58.92, starts 1.5 blocks along that direction and ends at (40, 0).
		double d = Math.hypot(39.5, 0.5), ux = 39.5 / d, uz = -0.5 / d, y = -58.92;
		line(l.get(0), 0.5 + ux * 1.5, y, 0.5 + uz * 1.5, 40, y, 0);
		for (int i = 1; i <= 2; i++) {
			class_243 barb = at(l.get(i).vertices().get(1)).method_1020(at(l.get(i).vertices().get(0)));
			// Each barb is 1.2 long and points back at 30 degrees to the line, so its part along
			// the direction is -cos 30° × 1.2 ≈ -1.039.
			assertEquals(1.2, barb.method_1033(), 1e-3);
			assertEquals(-Math.cos(Math.toRadians(30)) * 1.2, barb.field_1352 * ux + barb.field_1350 * uz, 1e-3);
		}
		// The beam is a vertical line at (40, 0) from y -91 to 101.
		line(l.get(3), 40, -91, 0, 40, 101, 0);
	}

	@Test
	void navLineAndBaseMarkPointAtTheDestination() {
		if (!ToolsConfig.navLine) key("navline");
		dest(40, 0);
		lineTo40();
		List<Frame.Shape> l = Frame.lines, q = Frame.quads;
		assertEquals(2, q.size());
		sameBox(new class_238(36, -60, -4, 45, -60, 5), span(q.subList(0, 1)));
		sameBox(new class_238(36, -50, -4, 45, -50, 5), span(q.subList(1, 2)));
		sameBox(new class_238(36, -60, -4, 45, -50, 5), span(l.subList(4, 16)));
		sameBox(new class_238(40, -59, 0, 41, -58, 1), span(l.subList(16, 28)));
		assertEquals(28, l.size());

		dest(5000, 0);
		Host.frame();
		// A destination 5000 blocks away is drawn at edge = 12 × 16 × 3 = 576 blocks along its
		// direction, at camera height, and scaled with it: half width 0.02 × 576 = 11.52, reaching
		// from 5.76 below to 144 above.
		double edge = 12 * 16 * 3, cy = cam().field_1351, hx = edge * 0.02;
		// The 15 lines are the three nav lines plus the 12 edges of that box.
		assertEquals(15, Frame.lines.size());
		sameBox(new class_238(0.5 + edge - hx, cy - edge * 0.01, 0.5 - hx, 0.5 + edge + hx, cy + edge * 0.25, 0.5 + hx),
			span(Frame.lines.subList(3, 15)));

		// In dimension class_1937.field_25180, destination 320 must draw the same line as 40 did,
		// so the entered coordinate is divided by 8 there.
		mc.field_1687.setDimension(class_1937.field_25180);
		dest(320, 0);
		lineTo40();
		mc.field_1687.setDimension(class_1937.field_25179);
	}

	@Test
	void baseNavHudShowsArrowAndDistanceThenArrival() {
		dest(100, 0);
		// The destination is about 99.5 blocks off and the HUD drops the fraction to 99. At yaw 0
		// the arrow is ←; turning to yaw -90 brings it ahead (↑).
		assertTrue(TestHost.drawn("←") && TestHost.drawn("Base ẩn: 99 block"));
		mc.field_1724.method_36456(-90);
		assertTrue(TestHost.drawn("↑"));
		// (4, 3) is about 4.3 blocks away, close enough for the arrival text.
		dest(4, 3);
		assertTrue(TestHost.drawn("✔") && TestHost.drawn("Đã đến nơi"));
	}

	static double dist(class_2338 p) {
		// Squared distance from the block's centre to the player's position, so it is compared
		// with 32 × 32 below.
		return class_243.method_24953(p).method_1025(new class_243(0.5, -59, 0.5));
	}

	@Test
	void oreFinderBoxesTheNearest300AndAutoOreItsTarget() throws Exception {
		// A grid of 18 × 18 = 324 field_10442 blocks at y -50, added to any the world already has,
		// so more than 300 lie within reach.
		for (int x = -9; x < 9; x++) for (int z = -9; z < 9; z++) Host.place(new class_2338(x, -50, z), class_2246.field_10442.method_9564());
		key("ore");
		// The query is typed without accents; Enter starts the search and Escape closes the
		// screen.
		Host.type("kim cuong");
		Host.press(257);
		Host.press(256);
		TestHost.tickUntil(() -> OreFinder.found().size() == 300);
		Host.ticks(10);
		Host.frame();
		List<Frame.Shape> l = Frame.lines;
		// 12 edges for each found block, and 300 blocks are drawn.
		assertEquals(300 * 12, l.size());
		List<Double> drawn = new ArrayList<>();
		for (int i = 0; i < 300; i++) {
			class_238 box = span(l.subList(i * 12, i * 12 + 12));
			// Width 1.006: each block box grows by 0.003 on every side.
			assertEquals(1.006, box.method_17939(), 1e-4);
			drawn.add(dist(class_2338.method_49637(box.method_1005().field_1352, box.method_1005().field_1351, box.method_1005().field_1350)));
		}
		List<Double> all = new ArrayList<>();
		// Scans the server world for every field_10442 within 32 blocks between y -64 and -41, and
		// sorts them by distance.
		for (int x = -40; x < 40; x++) for (int z = -40; z < 40; z++) for (int y = -64; y < -40; y++) {
			class_2680 s = Host.serverWorld().method_8320(new class_2338(x, y, z));
			if (s.method_27852(class_2246.field_10442) && dist(new class_2338(x, y, z)) <= 32 * 32) all.add(dist(new class_2338(x, y, z)));
		}
		all.sort(Comparator.naturalOrder());
		// The drawn boxes must be exactly the 300 nearest, in rising distance.
		assertEquals(all.subList(0, 300), drawn);
		assertTrue(TestHost.drawn("⛏ Tìm: kim cuong — 300 khối (≤32 block)"));

		key("autoore");
		Host.frame();
		List<Frame.Shape> target = Frame.lines.stream().filter(s -> s.lineWidth() == 3f).toList();
		// The auto ore target is the first found block, outlined with 3-wide lines around its box
		// grown by 0.02.
		sameBox(new class_238(OreFinder.found().get(0)).method_1014(0.02), span(target));
		key("autoore");
		key("ore");
		// Puts field_10124 back over the grid for later tests.
		for (int x = -9; x < 9; x++) for (int z = -9; z < 9; z++) Host.place(new class_2338(x, -50, z), class_2246.field_10124.method_9564());
	}

	@Test
	void baseFinderBoxesTheMarkedBlocksAndShowsItsLine() {
		Host.place(new class_2338(3, -59, 3), class_2246.field_10034.method_9564());
		// Two field_10034 blocks two apart form a single cluster, and each gets its own box with a
		// 0.003 margin.
		Host.place(new class_2338(5, -59, 3), class_2246.field_10034.method_9564());
		key("basefinder");
		Host.frame();
		assertEquals(24, Frame.lines.size());
		List<class_238> boxes = new ArrayList<>(List.of(span(Frame.lines.subList(0, 12)), span(Frame.lines.subList(12, 24))));
		// Sorted by lowest x, so box 0 matches x 3 and box 1 matches x 5.
		boxes.sort(Comparator.comparingDouble(b -> b.field_1323));
		for (int i = 0; i < 2; i++) sameBox(new class_238(new class_2338(3 + 2 * i, -59, 3)).method_1014(0.003), boxes.get(i));
		assertTrue(TestHost.drawn("Tìm base: 1 cụm (0 nhiều khả năng của người chơi) — gần nhất 5 m"));
		key("basefinderlist");
		Host.frame();
		Frame.Text row = Frame.texts.stream().filter(t -> t.text().startsWith("#1  ")).findFirst().orElseThrow();
		// Clicking row #1 sets the destination to that cluster's centre.
		Host.click(row.x() + 1, row.y() + 1);
		assertTrue(ToolsConfig.destSet);
		assertEquals(BaseFinder.clusters().get(0).center().method_10263(), ToolsConfig.destX);
		Host.press(256);
		key("basefinder");
	}
}
