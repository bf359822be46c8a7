/*
 * Checks the entity drawing jobs by spawning entities through Host, running ticks and frames, then
 * reading what Frame recorded: drawn entity positions, line and quad vertices, labels and texts.
 * Frame coordinates are camera-relative. The helpers therefore add cam() to turn a vertex into a
 * world point (at), subtract it to get an entity's expected relative place (real), and build one
 * world box over a run of shapes (span) to compare with an entity box grown by a margin (sameBox).
 * boot restarts the host before each test and leaves ESP and mob health switched on.
 */
package com.belberex.gromtools.client;

import static com.belberex.gromtools.TestHost.key;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belberex.gromtools.TestHost;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_5354;
import net.minecraft.client.main.Frame;
import net.minecraft.client.main.Host;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Jobs that draw on or over entities: pull, ESP, mob health bar, player alert. */
class EntityDrawTest {
	class_310 mc;

	@BeforeEach
	void boot() throws Exception {
		mc = TestHost.start();
		TestHost.unlock();
		TestHost.reset(0, 0);
		// key() toggles, so each is pressed only when off; both jobs end up on whatever the saved
		// config or an earlier test left.
		if (!ToolsConfig.espLines) key("esp");
		if (!ToolsConfig.mobHealth) key("mobhealth");
	}

	static class_1642 zombie(double x, double z) {
		return Host.spawn(class_1299.field_6051, x, -59, z);
	}

	static class_243 cam() {
		// Read afresh on each call, so after a yaw change or a move the helpers use the camera of
		// that moment.
		return class_310.method_1551().field_1773.method_19418().method_19326();
	}

	static class_243 at(Frame.Vertex v) {
		// Example: camera at (10, 60, 10) and vertex (1, 0, -2) give the world point (11, 60, 8).
		return cam().method_1031(v.x(), v.y(), v.z());
	}

	static void near(class_243 want, class_243 got) {
		assertTrue(want.method_1022(got) < 1e-3, want + " vs " + got);
	}

	/** Where the entity was drawn, camera-relative (drawn exactly once). */
	static void drawnAt(class_1297 e, class_243 rel) {
		// Matched by identity, and exactly one match is required, so an entity drawn both at its
		// pulled place and its real place fails here.
		List<Frame.Entity> d = Frame.entities.stream().filter(x -> x.entity() == e).toList();
		assertEquals(1, d.size());
		near(rel, new class_243(d.get(0).x(), d.get(0).y(), d.get(0).z()));
	}

	static class_243 real(class_1297 e) {
		return e.method_19538().method_1020(cam());
	}

	static class_243 ghost(class_1297 e) {
		class_310 mc = class_310.method_1551();
		// Expected pulled place, camera-relative: the look vector method_5828(1) scaled to 2.5
		// blocks, lowered by half of method_17682 so the entity's middle sits on that point; a
		// method_17682 of 2 lowers it by 1.
		return mc.field_1724.method_5828(1).method_1021(2.5).method_1031(0, -e.method_17682() / 2, 0);
	}

	/** The box spanned by the vertices of these lines or quads, in world coordinates. */
	static class_238 span(List<Frame.Shape> shapes) {
		class_238 b = null;
		for (Frame.Shape s : shapes) for (Frame.Vertex v : s.vertices()) {
			class_238 p = new class_238(at(v), at(v));
			// Each vertex starts as a zero-size box and method_991 widens the running box to take
			// it in; an empty list leaves null.
			b = b == null ? p : b.method_991(p);
		}
		return b;
	}

	static void sameBox(class_238 want, class_238 got) {
		// Compares the centres, then the two extents from method_17939 and method_17940, within
		// 1e-3; the third extent is not checked.
		near(want.method_1005(), got.method_1005());
		assertEquals(want.method_17939(), got.method_17939(), 1e-3);
		assertEquals(want.method_17940(), got.method_17940(), 1e-3);
	}

	@Test
	void pullDrawsTheAimedMobInFrontOnceWhileAttackIsHeld() {
		key("pull");
		class_1642 z = zombie(0.5, 6.5);
		class_1297 pig = Host.spawn(class_1299.field_6093, 3.5, -59, 3.5);
		// Button 0 is held during the tick, which is when the aimed mob gets picked.
		Host.mouse(0, true);
		Host.tick();
		Host.frame();
		drawnAt(z, ghost(z));
		drawnAt(pig, real(pig));
		Host.mouse(0, false);
		// After release the pull holds for three more ticks; the fourth tick puts the mob back at
		// its real place.
		Host.ticks(3);
		Host.frame();
		drawnAt(z, ghost(z));
		Host.tick();
		Host.frame();
		drawnAt(z, real(z));
		key("pull");
	}

	@Test
	void pullKeepsItsMobInside55DegreesAndDropsItBeyond() {
		key("pull");
		class_1642 a = zombie(0.5, 6.5);
		Host.mouse(0, true);
		Host.tick();
		// At yaw 48 the first mob, straight ahead at yaw 0, is 48 degrees off the aim, still
		// inside 55, so it stays pulled even though b is then spawned six blocks along the new
		// look.
		mc.field_1724.method_36456(48);
		class_243 look = mc.field_1724.method_5828(1);
		class_1642 b = zombie(0.5 + look.field_1352 * 6, 0.5 + look.field_1350 * 6);
		Host.tick();
		Host.frame();
		drawnAt(a, ghost(a));
		drawnAt(b, real(b));
		// At yaw 60 the first mob is 60 degrees off, past 55, so it is dropped, and b, now 12
		// degrees off, is pulled instead.
		mc.field_1724.method_36456(60);
		Host.tick();
		Host.frame();
		drawnAt(a, real(a));
		drawnAt(b, ghost(b));
		Host.mouse(0, false);
		key("pull");
	}

	static void assertColour(Frame.Shape s, float r, float g, float b) {
		Frame.Vertex v = s.vertices().get(0);
		assertTrue(Math.abs(v.r() - r) + Math.abs(v.g() - g) + Math.abs(v.b() - b) < 0.01, v.toString());
	}

	@Test
	void espTracesPlayersAndHostilesInRangeWithABoxEach() {
		// The count of 39 and the loop below allow only three drawn entities: this one at 10
		// blocks, the angry field_6050 mob and Bob about 61 blocks away. The one at 50.5, the
		// field_6093 and the calm field_6050 add nothing.
		class_1642 z = zombie(0.5, 10.5);
		zombie(0.5, 50.5);
		Host.spawn(class_1299.field_6093, 3.5, -59, 5.5);
		Host.spawn(class_1299.field_6050, -3.5, -59, 5.5);
		// method_29514(400) is called on this one only, which puts it among the drawn entities
		// while the field_6050 at -3.5 stays out.
		class_1297 angry = Host.spawn(class_1299.field_6050, 0.5, -59, 20.5);
		((class_5354) angry).method_29514(400);
		class_3222 bob = Host.player("Bob", 0.5, -59, -60.5);
		Host.frame();
		List<Frame.Shape> l = Frame.lines;
		// 39 = 3 × 13: each drawn entity gets one tracer followed by its 12 box edges, and entity
		// i's tracer sits at index i × 13.
		assertEquals(39, l.size());
		assertTrue(l.stream().noneMatch(Frame.Shape::depthTest));
		// Tracers start one block ahead of the camera along the look and end at the middle of the
		// entity's height.
		class_243 from = cam().method_1019(mc.field_1724.method_5828(1));
		Object[][] want = {{z, 1f, 0.6f, 0.1f}, {angry, 1f, 0.6f, 0.1f}, {bob, 1f, 0.25f, 0.25f}};
		for (int i = 0; i < 3; i++) {
			class_1297 e = (class_1297) want[i][0];
			Frame.Shape tracer = l.get(i * 13);
			near(from, at(tracer.vertices().get(0)));
			near(e.method_19538().method_1031(0, e.method_17682() / 2, 0), at(tracer.vertices().get(1)));
			assertColour(tracer, (float) want[i][1], (float) want[i][2], (float) want[i][3]);
			sameBox(e.method_5829().method_1014(0.05), span(l.subList(i * 13 + 1, i * 13 + 13)));
		}
		bob.method_5814(0.5, -59, 5000);
	}

	@Test
	void espDrawsTheNearest24AndTheAutoAttackTargetWhite() {
		// 26 mobs straight ahead at z 2.5, 4.0, … 40.0, each 1.5 apart.
		for (int i = 0; i < 26; i++) zombie(0.5, 2.5 + i * 1.5);
		key("autoattack");
		Host.frame();
		// Tracers are told apart from box edges by a first vertex one block ahead, which at yaw 0
		// has a camera-relative z of about 1.
		List<Frame.Shape> tracers = Frame.lines.stream().filter(s -> s.vertices().get(0).z() > 0.99 && s.vertices().get(0).z() < 1.01).toList();
		assertEquals(24, tracers.size());
		// The 24th tracer ends at 2.5 + 23 × 1.5 = 37.0, so the two farthest mobs, at 38.5 and
		// 40.0, are left out.
		assertEquals(2.5 + 23 * 1.5, at(tracers.get(23).vertices().get(1)).field_1350, 1e-3);
		// The tracer to the auto attack target is white and 1.5 wide; the next one keeps the
		// hostile colour checked in the previous test.
		assertColour(tracers.get(0), 1, 1, 1);
		assertEquals(1.5f, tracers.get(0).lineWidth());
		assertColour(tracers.get(1), 1, 0.6f, 0.1f);
		key("autoattack");
	}

	@Test
	void mobHealthBarFacesTheCameraAboveTheHitMobWithFillAndTrail() {
		class_1642 z = zombie(0.5, 2.5);
		Host.frame();
		Host.mouse(0, true);
		Host.tick();
		Host.mouse(0, false);
		// The single tick with button 0 held must have hit the mob below 20.
		float hp = z.method_6032();
		assertTrue(hp < 20);
		Host.tick();
		mc.field_1724.method_36456(25);
		Host.frame();
		List<Frame.Shape> q = Frame.quads;
		assertEquals(4, q.size());
		// The first quad is centred 0.5 above the top of the mob.
		near(z.method_19538().method_1031(0, z.method_17682() + 0.5, 0), span(q.subList(0, 1)).method_1005());
		class_243 fwd = mc.field_1724.method_5828(1);
		for (Frame.Shape s : q) for (Frame.Vertex v : s.vertices())
			assertEquals(0, at(v).method_1020(at(s.vertices().get(0))).method_1026(fwd), 1e-4);
		// shown moves 40 % of the way from 20 toward the new health, and the trail is the higher
		// of shown and 19.7. Example: hp 15 gives shown 18 and trail 19.7.
		float shown = 20 + (hp - 20) * 0.4f, trail = Math.max(shown, 19.7f);
		double len = at(q.get(1).vertices().get(0)).method_1022(at(q.get(1).vertices().get(1)));
		class_243 left = at(q.get(1).vertices().get(0));
		// Measured from the left end of quad 1's edge: with len 1 and hp 15, quad 2 runs from 0.9
		// to 0.985 and quad 3 ends at 0.9.
		assertEquals(len * shown / 20, left.method_1022(at(q.get(2).vertices().get(0))), 1e-3);
		assertEquals(len * trail / 20, left.method_1022(at(q.get(2).vertices().get(1))), 1e-3);
		assertEquals(len * shown / 20, left.method_1022(at(q.get(3).vertices().get(1))), 1e-3);
		assertColour(q.get(3), 0x4C / 255f, 0xD9 / 255f, 0x64 / 255f);
	}

	@Test
	void playerAlertBoxesAndLabelsNearbyPlayersThroughWalls() {
		class_3222 bob = Host.player("Bob", 5.5, -59, 0.5);
		key("playeralert");
		Host.frame();
		// The alert box is picked out by line width 2.5; its 12 edges skip the depth test, so they
		// show through walls.
		List<Frame.Shape> box = Frame.lines.stream().filter(s -> s.lineWidth() == 2.5f).toList();
		assertEquals(12, box.size());
		assertTrue(box.stream().noneMatch(Frame.Shape::depthTest));
		sameBox(bob.method_5829().method_1014(0.05), span(box));
		Frame.Label label = Frame.labels.get(0);
		// Bob stands 5 blocks along x from the player, and the label sits 0.6 above his head.
		assertEquals("Bob 5 m", label.text());
		assertTrue(label.seeThrough());
		near(bob.method_19538().method_1031(0, bob.method_17682() + 0.6, 0), cam().method_1031(label.x(), label.y(), label.z()));
		assertTrue(Frame.texts.stream().anyMatch(t -> t.text().equals("⚠ Có 1 người xung quanh — gần nhất 5 m")));
		key("playeralert");
		// Moves Bob out of range for later tests.
		bob.method_5814(0.5, -59, 5000);
	}
}
