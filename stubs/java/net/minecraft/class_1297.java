// Stand-in for Minecraft 1.20.1's Entity: position, box, velocity, look, block collision, fluids and removal (the real host cannot be had here).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class class_1297 implements class_5568, class_1275 {
	private static final AtomicInteger field_5978 = new AtomicInteger();
	private final class_1299<?> field_5961;
	private int field_5986;
	protected UUID field_6021;
	private class_1937 field_6002;
	public double field_6014;
	public double field_6036;
	public double field_5969;
	private class_243 field_22467;
	private class_2338 field_22468;
	private class_243 field_18276 = class_243.field_1353;
	private float field_6031;
	private float field_5965;
	public float field_5982;
	public float field_6004;
	private class_238 field_6005;
	private boolean field_5952;
	public boolean field_5976;
	public boolean field_5960;
	public float field_6017;
	public int field_6012;
	public int field_6008;
	protected boolean field_5957;
	protected boolean field_6000;
	private boolean inLava;
	private boolean field_6009;
	private class_1297.class_5529 field_26995;
	private class_4048 field_18065;
	private float field_18066;
	private class_4050 pose = class_4050.field_18076;
	private boolean sneaking;
	private boolean sprinting;
	private boolean noGravity;
	/** Host side: the scoreboard team name (no scoreboard here); entities of the same team are teammates. */
	public String scoreboardTeam;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.field_5961 = type;
		this.field_6002 = world;
		this.field_18065 = type.method_18386();
		this.field_22467 = class_243.field_1353;
		this.field_22468 = class_2338.field_10980;
		this.field_5986 = field_5978.incrementAndGet();
		method_5826(UUID.randomUUID());
		method_5814(0.0, 0.0, 0.0);
		this.field_18066 = method_18378(class_4050.field_18076, field_18065);
	}

	// ---- identity ----
	@Override
	public int method_5628() { return field_5986; }
	public void method_5838(int id) { this.field_5986 = id; }
	@Override
	public UUID method_5667() { return field_6021; }
	public void method_5826(UUID uuid) { this.field_6021 = uuid; }
	public String method_5820() { return field_6021.toString(); }
	public class_1299<?> method_5864() { return field_5961; }
	public class_1937 method_37908() { return field_6002; }

	// ---- names ----
	protected class_2561 method_23315() { return field_5961.method_5897(); }
	/**
	 * There is no custom name in this stub, so this gives the default name, unlike Minecraft,
	 * which returns a custom name first when one is set.
	 */
	@Override
	public class_2561 method_5477() { return method_23315(); }
	/**
	 * Only a copy of the name in this stub, unlike Minecraft, which also adds team decoration, a
	 * hover text and the UUID as insertion.
	 */
	@Override
	public class_2561 method_5476() { return method_5477().method_27661(); }

	// ---- position ----
	public double method_23317() { return field_22467.field_1352; }
	public double method_23318() { return field_22467.field_1351; }
	public double method_23321() { return field_22467.field_1350; }
	public class_243 method_19538() { return field_22467; }
	@Override
	public class_2338 method_24515() { return field_22468; }
	public int method_31477() { return field_22468.method_10263(); }
	public int method_31478() { return field_22468.method_10264(); }
	public int method_31479() { return field_22468.method_10260(); }
	public double method_23320() { return field_22467.field_1351 + field_18066; }
	public class_243 method_33571() { return new class_243(method_23317(), method_23320(), method_23321()); }
	public float method_5751() { return field_18066; }

	public final void method_23327(double x, double y, double z) {
		if (field_22467.field_1352 != x || field_22467.field_1351 != y || field_22467.field_1350 != z) {
			field_22467 = new class_243(x, y, z);
			int i = class_3532.method_15357(x), j = class_3532.method_15357(y), k = class_3532.method_15357(z);
			if (i != field_22468.method_10263() || j != field_22468.method_10264() || k != field_22468.method_10260()) field_22468 = new class_2338(i, j, k);
		}
	}

	public void method_5814(double x, double y, double z) {
		method_23327(x, y, z);
		method_5857(method_33332());
	}

	public void method_23311() { method_5814(method_23317(), method_23318(), method_23321()); }

	public void method_22862() {
		field_6014 = method_23317();
		field_6036 = method_23318();
		field_5969 = method_23321();
		field_5982 = method_36454();
		field_6004 = method_36455();
	}

	public void method_5808(double x, double y, double z, float yaw, float pitch) {
		method_23327(x, y, z);
		method_36456(yaw);
		method_36457(pitch);
		method_22862();
		method_23311();
	}

	public class_243 method_30950(float delta) {
		return new class_243(class_3532.method_16436(delta, field_6014, method_23317()), class_3532.method_16436(delta, field_6036, method_23318()), class_3532.method_16436(delta, field_5969, method_23321()));
	}

	public final class_243 method_5836(float delta) { return method_30950(delta).method_1031(0.0, method_5751(), 0.0); }

	/**
	 * Always the block 0.2 below the feet in this stub, unlike Minecraft, which uses the block it
	 * tracks as supporting the entity when there is one.
	 */
	public class_2338 method_43260() { return class_2338.method_49637(method_23317(), method_23318() - 0.2, method_23321()); }

	// ---- box and size ----
	@Override
	public final class_238 method_5829() { return field_6005; }
	public final void method_5857(class_238 box) { this.field_6005 = box; }
	protected class_238 method_33332() { return field_18065.method_30757(field_22467); }
	public float method_17681() { return field_18065.field_18067; }
	public float method_17682() { return field_18065.field_18068; }
	public class_4048 method_18377(class_4050 pose) { return field_5961.method_18386(); }
	protected float method_18378(class_4050 pose, class_4048 dimensions) { return dimensions.field_18068 * 0.85F; }
	public class_4050 method_18376() { return pose; }

	public void method_18380(class_4050 pose) {
		if (this.pose == pose) return;
		this.pose = pose;
		method_18382();
	}

	public void method_18382() {
		class_4048 n = method_18377(method_18376());
		this.field_18065 = n;
		this.field_18066 = method_18378(method_18376(), n);
		method_23311();
	}

	public float method_5871() { return 0.0F; }

	// ---- velocity and look ----
	public class_243 method_18798() { return field_18276; }
	public void method_18799(class_243 v) { this.field_18276 = v; }
	public void method_18800(double x, double y, double z) { method_18799(new class_243(x, y, z)); }

	public void method_5724(float speed, class_243 movementInput) {
		method_18799(method_18798().method_1019(method_18795(movementInput, speed, method_36454())));
	}

	private static class_243 method_18795(class_243 input, float speed, float yaw) {
		double d = input.method_1027();
		if (d < 1.0E-7) return class_243.field_1353;
		class_243 v = (d > 1.0 ? input.method_1029() : input).method_1021(speed);
		float f = class_3532.method_15374(yaw * 0.017453292F), g = class_3532.method_15362(yaw * 0.017453292F);
		return new class_243(v.field_1352 * g - v.field_1350 * f, v.field_1351, v.field_1350 * g + v.field_1352 * f);
	}

	public float method_36454() { return field_6031; }
	public float method_36455() { return field_5965; }

	public void method_36456(float yaw) {
		if (Float.isFinite(yaw)) this.field_6031 = yaw;
	}

	public void method_36457(float pitch) {
		if (Float.isFinite(pitch)) this.field_5965 = pitch;
	}

	public float method_5705(float delta) { return delta == 1.0F ? method_36454() : class_3532.method_16439(delta, field_5982, method_36454()); }
	public float method_5695(float delta) { return delta == 1.0F ? method_36455() : class_3532.method_16439(delta, field_6004, method_36455()); }
	public class_243 method_5828(float delta) { return method_5631(method_5695(delta), method_5705(delta)); }

	protected final class_243 method_5631(float pitch, float yaw) {
		float f = pitch * 0.017453292F, g = -yaw * 0.017453292F;
		float h = class_3532.method_15362(g), i = class_3532.method_15374(g), j = class_3532.method_15362(f), k = class_3532.method_15374(f);
		return new class_243(i * j, -k, h * j);
	}

	public void method_5847(float headYaw) {}

	// ---- flags ----
	public boolean method_24828() { return field_5952; }
	public void method_24830(boolean onGround) { this.field_5952 = onGround; }
	public boolean method_5715() { return sneaking; }
	public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
	public boolean method_5624() { return sprinting; }
	public void method_5728(boolean sprinting) { this.sprinting = sprinting; }
	public boolean method_5740() { return noGravity; }
	public boolean method_7325() { return false; }
	public boolean method_5655() { return field_6009; }
	public void method_5684(boolean invulnerable) { this.field_6009 = invulnerable; }
	public boolean method_5732() { return true; }
	public boolean method_5698(class_1297 attacker) { return false; }
	public boolean method_6034() { return !field_6002.field_9236; }
	public boolean method_5787() { return method_6034(); }

	public boolean method_5722(class_1297 other) {
		return scoreboardTeam != null && other != null && scoreboardTeam.equals(other.scoreboardTeam);
	}

	// ---- vehicles (none in the stand-in) ----
	public boolean method_5765() { return false; }
	public class_1297 method_5668() { return this; }
	public boolean method_5794(class_1297 other) { return method_5668() == other.method_5668(); }

	// ---- distances ----
	public float method_5739(class_1297 e) {
		float f = (float) (method_23317() - e.method_23317()), g = (float) (method_23318() - e.method_23318()), h = (float) (method_23321() - e.method_23321());
		return class_3532.method_15355(f * f + g * g + h * h);
	}

	public double method_5649(double x, double y, double z) {
		double d = method_23317() - x, e = method_23318() - y, f = method_23321() - z;
		return d * d + e * e + f * f;
	}

	public double method_5858(class_1297 e) { return method_5707(e.method_19538()); }
	public double method_5707(class_243 v) { return method_5649(v.field_1352, v.field_1351, v.field_1350); }

	// ---- ticking ----
	/** One tick: keeps the previous position and look, ages, then baseTick. */
	public void method_5773() {
		// Minecraft's world saves the previous position and counts the age before calling tick; in
		// this stub tick does both itself.
		method_22862();
		field_6012++;
		method_5670();
	}

	/** baseTick: fluids touched (water ends a fall, lava halves it), then the damage immunity counts down. */
	public void method_5670() {
		field_5957 = touching(class_3486.field_15517);
		inLava = touching(class_3486.field_15518);
		double eye = method_23320() - 0.1111111119389534;
		class_2338 pos = class_2338.method_49637(method_23317(), eye, method_23321());
		class_3610 fs = field_6002.method_8316(pos);
		field_6000 = fs.method_15767(class_3486.field_15517) && pos.method_10264() + fs.method_15763(field_6002, pos) > eye;
		if (field_5957) field_6017 = 0.0F;
		if (inLava) field_6017 *= 0.5F;
		if (field_6008 > 0) field_6008--;
	}

	/** Host side: whether the box (shrunk by 0.001) reaches into a fluid of the tag. */
	private boolean touching(class_6862<class_3611> tag) {
		// Only contact is tested in this stub, unlike Minecraft, whose fluid scan also pushes the
		// entity along the flow.
		class_238 box = method_5829().method_1011(0.001);
		for (class_2338 pos : (Iterable<class_2338>) class_2338.method_29715(box)::iterator) {
			class_3610 fs = field_6002.method_8316(pos);
			if (fs.method_15767(tag) && pos.method_10264() + fs.method_15763(field_6002, pos) >= box.field_1322) return true;
		}
		return false;
	}

	public boolean method_5799() { return field_5957; }
	public boolean method_5869() { return field_6000; }
	public boolean method_5771() { return inLava; }

	// ---- movement and collision ----
	public void method_5784(class_1313 type, class_243 movement) {
		if (field_5960) {
			method_5814(method_23317() + movement.field_1352, method_23318() + movement.field_1351, method_23321() + movement.field_1350);
			return;
		}
		// No block speed factor is applied and no block is told it was stepped on in this stub,
		// unlike Minecraft's move, which does both.
		class_243 vec = method_17835(movement);
		if (vec.method_1027() > 1.0E-7) method_5814(method_23317() + vec.field_1352, method_23318() + vec.field_1351, method_23321() + vec.field_1350);
		boolean xc = !class_3532.method_20390(movement.field_1352, vec.field_1352);
		boolean zc = !class_3532.method_20390(movement.field_1350, vec.field_1350);
		field_5976 = xc || zc;
		method_24830(movement.field_1351 != vec.field_1351 && movement.field_1351 < 0.0);
		class_2338 landing = method_43260();
		method_5623(vec.field_1351, method_24828(), field_6002.method_8320(landing), landing);
		if (method_31481()) return;
		class_243 v = method_18798();
		if (field_5976) method_18800(xc ? 0.0 : v.field_1352, v.field_1351, zc ? 0.0 : v.field_1350);
		if (movement.field_1351 != vec.field_1351) method_18799(method_18798().method_18805(1.0, 0.0, 1.0));
	}

	protected void method_5623(double heightDifference, boolean onGround, class_2680 state, class_2338 landedPosition) {
		if (onGround) {
			// The fall handler is called directly with multiplier 1 in this stub, unlike
			// Minecraft, which goes through the landed-on block so some blocks soften or cancel a
			// fall.
			if (field_6017 > 0.0F) method_5747(field_6017, 1.0F, method_48923().method_48827());
			field_6017 = 0.0F;
		} else if (heightDifference < 0.0) {
			field_6017 -= (float) heightDifference;
		}
	}

	public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) { return false; }

	/** The movement clipped against the blocks (no stepping up: the stand-in's worlds have no half blocks). */
	private class_243 method_17835(class_243 movement) {
		class_238 box = method_5829();
		// The extra shape list is empty in this stub, so other entities never block movement,
		// unlike Minecraft, which passes the shapes of nearby collidable entities.
		return movement.method_1027() == 0.0 ? movement : method_20736(this, movement, box, field_6002, List.of());
	}

	public static class_243 method_20736(class_1297 entity, class_243 movement, class_238 box, class_1937 world, List<class_265> collisions) {
		List<class_265> all = new ArrayList<>(collisions);
		// No world border shape is added in this stub, unlike Minecraft, which also stops movement
		// at a nearby border.
		world.method_20812(entity, box.method_18804(movement)).forEach(all::add);
		return method_20737(movement, box, all);
	}

	/** Clips the movement against the shapes: Y first, then the larger of X and Z last, as Minecraft does. */
	private static class_243 method_20737(class_243 movement, class_238 box, List<class_265> shapes) {
		if (shapes.isEmpty()) return movement;
		double d = movement.field_1352, e = movement.field_1351, f = movement.field_1350;
		if (e != 0.0) {
			e = class_259.method_1085(class_2350.class_2351.field_11052, box, shapes, e);
			if (e != 0.0) box = box.method_989(0.0, e, 0.0);
		}
		boolean zFirst = Math.abs(d) < Math.abs(f);
		if (zFirst && f != 0.0) {
			f = class_259.method_1085(class_2350.class_2351.field_11051, box, shapes, f);
			if (f != 0.0) box = box.method_989(0.0, 0.0, f);
		}
		if (d != 0.0) {
			d = class_259.method_1085(class_2350.class_2351.field_11048, box, shapes, d);
			if (!zFirst && d != 0.0) box = box.method_989(d, 0.0, 0.0);
		}
		if (!zFirst && f != 0.0) f = class_259.method_1085(class_2350.class_2351.field_11051, box, shapes, f);
		return new class_243(d, e, f);
	}

	/** A block that suffocates touches a thin box at the eyes (0.8 x width wide). */
	public boolean method_5757() {
		if (field_5960) return false;
		float f = field_18065.field_18067 * 0.8F;
		class_238 box = class_238.method_30048(method_33571(), f, 1.0E-6, f);
		for (class_2338 pos : (Iterable<class_2338>) class_2338.method_29715(box)::iterator) {
			class_2680 state = field_6002.method_8320(pos);
			if (state.method_26215() || !state.method_26228(field_6002, pos)) continue;
			for (class_238 b : state.method_26220(field_6002, pos).method_1096(pos.method_10263(), pos.method_10264(), pos.method_10260()).method_1090()) {
				if (b.method_994(box)) return true;
			}
		}
		return false;
	}

	// ---- damage and removal ----
	public class_8109 method_48923() { return field_6002.method_48963(); }

	public boolean method_5679(class_1282 source) {
		// Only a source named exactly outOfWorld bypasses invulnerability in this stub, unlike
		// Minecraft, which checks a damage type tag.
		return method_31481() || field_6009 && !source.method_5525().equals("outOfWorld") && !source.method_5530();
	}

	public boolean method_5643(class_1282 source, float amount) { return false; }

	public boolean method_5805() { return !method_31481(); }
	public boolean method_31481() { return field_26995 != null; }
	public void method_5650(class_1297.class_5529 reason) { method_31745(reason); }
	public void method_5768() { method_5650(class_5529.field_26998); }

	@Override
	public final void method_31745(class_1297.class_5529 reason) {
		if (field_26995 == null) field_26995 = reason;
		field_6002.unlist(this);
		method_36209();
	}

	public void method_36209() {}

	/**
	 * Two removal reasons exist in this stub, unlike Minecraft's five, each of which also says
	 * whether the entity is destroyed and saved.
	 */
	public enum class_5529 {
		field_26998,
		field_26999;
	}
}
