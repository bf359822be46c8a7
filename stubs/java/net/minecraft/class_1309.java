// Stand-in for Minecraft 1.20.1's LivingEntity: health, damage, death, hands, swinging, jumping and walking physics (the real host cannot be had here).
package net.minecraft;

public abstract class class_1309 extends class_1297 {
	/** Host side: the maximum health (the stand-in has no attributes). */
	public float maxHealth = 20.0F;
	private float health;
	private float field_6246;
	public int field_6235;
	public int field_6254;
	public int field_6213;
	public int field_6273;
	protected float field_6253;
	public boolean field_6252;
	public int field_6279 = -1;
	public float field_6251;
	public float field_6212;
	public float field_6227;
	public float field_6250;
	protected boolean field_6282;
	private int field_6228;
	public float field_6283;
	public float field_6241;
	private float field_6287;
	protected class_1799 field_6277 = class_1799.field_8037;
	protected int field_6222;
	private class_1268 activeHand;
	/** Host side: elytra flight and riptide are plain state here. */
	public boolean fallFlying;
	public int field_6261;

	protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
		this.health = maxHealth;
		this.field_6287 = 0.1F;
		method_49477(0.6F);
		this.field_6283 = this.field_6241 = method_36454();
	}

	// ---- health ----
	public float method_6032() { return health; }
	public void method_6033(float health) { this.health = class_3532.method_15363(health, 0.0F, method_6063()); }
	public float method_6063() { return maxHealth; }
	/** Host side: sets the maximum and fills health to it. */
	public void setMaxHealth(float max) {
		this.maxHealth = max;
		this.health = max;
	}
	public float method_6067() { return field_6246; }
	public void method_6073(float amount) { this.field_6246 = Math.max(0.0F, amount); }
	public boolean method_29504() { return method_6032() <= 0.0F; }

	@Override
	public boolean method_5805() { return !method_31481() && method_6032() > 0.0F; }

	public void method_6015(class_1309 attacker) {  }

	// ---- damage ----
	/** Vanilla rules: server only, 10 ticks of half-immunity, absorption first, knockback from the attacker, a totem saves. */
	@Override
	public boolean method_5643(class_1282 source, float amount) {
		if (method_5679(source)) return false;
		if (method_37908().field_9236) return false;
		if (method_29504()) return false;
		boolean fresh = true;
		if (field_6008 > 10) {
			if (amount <= field_6253) return false;
			method_6074(source, amount - field_6253);
			field_6253 = amount;
			fresh = false;
		} else {
			field_6253 = amount;
			field_6008 = 20;
			method_6074(source, amount);
			field_6254 = 10;
			field_6235 = field_6254;
		}
		class_1297 attacker = source.method_5529();
		if (attacker instanceof class_1309 living) method_6015(living);
		if (fresh) {
			method_5785();
			if (attacker != null) {
				double dx = attacker.method_23317() - method_23317(), dz = attacker.method_23321() - method_23321();
				while (dx * dx + dz * dz < 1.0E-4) {
					dx = (Math.random() - Math.random()) * 0.01;
					dz = (Math.random() - Math.random()) * 0.01;
				}
				method_6005(0.4, dx, dz);
			}
		}
		if (method_29504() && !method_6095(source)) method_6078(source);
		return true;
	}

	protected void method_6074(class_1282 source, float amount) {
		if (method_5679(source)) return;
		float before = amount;
		amount = Math.max(amount - method_6067(), 0.0F);
		method_6073(method_6067() - (before - amount));
		if (amount != 0.0F) method_6033(method_6032() - amount);
	}

	public void method_6005(double strength, double x, double z) {
		if (strength <= 0.0) return;
		class_243 v = method_18798();
		class_243 d = new class_243(x, 0.0, z).method_1029().method_1021(strength);
		method_18800(v.field_1352 / 2.0 - d.field_1352, method_24828() ? Math.min(0.4, v.field_1351 / 2.0 + strength) : v.field_1351, v.field_1350 / 2.0 - d.field_1350);
	}

	private boolean method_6095(class_1282 source) {
		if (source.method_5525().equals("outOfWorld")) return false;
		for (class_1268 hand : class_1268.values()) {
			class_1799 stack = method_5998(hand);
			if (stack.method_31574(class_1802.field_8288)) {
				stack.method_7934(1);
				method_6033(1.0F);
				return true;
			}
		}
		return false;
	}

	public void method_6078(class_1282 source) {  }

	/** Death animation: removed (KILLED) after 20 ticks, on the server side. */
	protected void method_6108() {
		field_6213++;
		if (field_6213 >= 20 && !method_37908().field_9236 && !method_31481()) method_5650(class_1297.class_5529.field_26998);
	}

	@Override
	public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) {
		int i = method_23329(fallDistance, damageMultiplier);
		if (i <= 0) return false;
		method_5643(source, i);
		return true;
	}

	protected int method_23329(float fallDistance, float damageMultiplier) { return class_3532.method_15386((fallDistance - 3.0F) * damageMultiplier); }

	@Override
	public void method_5768() { method_5643(method_48923().method_48829(), Float.MAX_VALUE); }

	// ---- hands and items ----
	public abstract class_1799 method_6118(class_1304 slot);

	public class_1799 method_6047() { return method_6118(class_1304.field_6173); }
	public class_1799 method_6079() { return method_6118(class_1304.field_6171); }

	public class_1799 method_5998(class_1268 hand) {
		return hand == class_1268.field_5808 ? method_6118(class_1304.field_6173) : method_6118(class_1304.field_6171);
	}

	public void method_6104(class_1268 hand) { method_23667(hand, false); }

	public void method_23667(class_1268 hand, boolean fromServerPlayer) {
		if (!field_6252 || field_6279 >= 3 || field_6279 < 0) {
			field_6279 = -1;
			field_6252 = true;
		}
	}

	protected void method_6119() {
		if (field_6252) {
			field_6279++;
			if (field_6279 >= 6) {
				field_6279 = 0;
				field_6252 = false;
			}
		} else {
			field_6279 = 0;
		}
		field_6251 = field_6279 / 6.0F;
	}

	public boolean method_6115() { return activeHand != null && !field_6277.method_7960(); }
	public class_1268 method_6058() { return activeHand != null ? activeHand : class_1268.field_5808; }

	public void method_6019(class_1268 hand) {
		class_1799 stack = method_5998(hand);
		if (stack.method_7960() || method_6115()) return;
		field_6277 = stack;
		field_6222 = stack.method_7935();
		activeHand = hand;
	}

	public void method_6021() {
		field_6277 = class_1799.field_8037;
		field_6222 = 0;
		activeHand = null;
	}

	public void method_6075() { method_6021(); }

	// ---- state ----
	public boolean method_6128() { return fallFlying; }
	public boolean method_6123() { return field_6261 > 0; }

	public boolean method_6101() {
		if (method_7325()) return false;
		return method_37908().method_8320(method_24515()).method_26164(class_3481.field_22414);
	}

	protected boolean method_6062() { return method_29504(); }

	@Override
	public void method_5847(float headYaw) { this.field_6241 = headYaw; }

	@Override
	protected float method_18378(class_4050 pose, class_4048 dimensions) { return method_18394(pose, dimensions); }

	protected float method_18394(class_4050 pose, class_4048 dimensions) { return dimensions.field_18068 * 0.85F; }

	/** Eyes to eyes, within 128 blocks, nothing that collides in between. */
	public boolean method_6057(class_1297 entity) {
		if (!entity.method_37908().method_27983().equals(method_37908().method_27983())) return false;
		class_243 a = new class_243(method_23317(), method_23320(), method_23321());
		class_243 b = new class_243(entity.method_23317(), entity.method_23320(), entity.method_23321());
		if (b.method_1022(a) > 128.0) return false;
		return method_37908().method_17742(new class_3959(a, b, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, this)).method_17783() == class_239.class_240.field_1333;
	}

	// ---- ticking ----
	@Override
	public void method_5773() {
		super.method_5773();
		if (method_6115()) {
			if (method_5998(method_6058()) != field_6277) method_6021();
			else if (--field_6222 <= 0) method_6021();
		}
		if (!method_31481()) method_6007();
		method_6119();
		field_6273++;
		if (field_6261 > 0) field_6261--;
		field_6283 = method_36454();
		field_6241 = method_36454();
	}

	@Override
	public void method_5670() {
		super.method_5670();
		if (field_6235 > 0) field_6235--;
		if (method_29504() && !method_31481()) method_6108();
	}

	public void method_6007() {
		if (field_6228 > 0) field_6228--;
		class_243 v = method_18798();
		double x = Math.abs(v.field_1352) < 0.003 ? 0.0 : v.field_1352;
		double y = Math.abs(v.field_1351) < 0.003 ? 0.0 : v.field_1351;
		double z = Math.abs(v.field_1350) < 0.003 ? 0.0 : v.field_1350;
		method_18800(x, y, z);
		if (method_6062()) {
			field_6282 = false;
			field_6212 = 0.0F;
			field_6250 = 0.0F;
		}
		if (field_6282) {
			if (method_5799() || method_5771()) {
				method_18799(method_18798().method_1031(0.0, 0.04, 0.0));
			} else if (method_24828() && field_6228 == 0) {
				method_6043();
				field_6228 = 10;
			}
		} else {
			field_6228 = 0;
		}
		field_6212 *= 0.98F;
		field_6250 *= 0.98F;
		method_6091(new class_243(field_6212, field_6227, field_6250));
	}

	/** Vanilla walking: input, move, then gravity 0.08 and drag 0.98 (water and lava slow it). */
	public void method_6091(class_243 input) {
		if (!method_5787()) return;
		double gravity = method_5740() ? 0.0 : 0.08;
		if (method_5799()) {
			method_5724(0.02F, input);
			method_5784(class_1313.field_6308, method_18798());
			class_243 v = method_18798().method_18805(0.8, 0.8, 0.8);
			method_18800(v.field_1352, v.field_1351 - gravity / 16.0, v.field_1350);
		} else if (method_5771()) {
			method_5724(0.02F, input);
			method_5784(class_1313.field_6308, method_18798());
			class_243 v = method_18798().method_1021(0.5);
			method_18800(v.field_1352, v.field_1351 - gravity / 4.0, v.field_1350);
		} else {
			float slip = method_24828() ? method_37908().method_8320(method_23314()).method_26204().method_9499() : 1.0F;
			float friction = method_24828() ? slip * 0.91F : 0.91F;
			class_243 v = method_26318(input, slip);
			double y = v.field_1351 - gravity;
			method_18800(v.field_1352 * friction, y * 0.98, v.field_1350 * friction);
		}
	}

	public class_243 method_26318(class_243 input, float slipperiness) {
		method_5724(method_18802(slipperiness), input);
		method_5784(class_1313.field_6308, method_18798());
		class_243 v = method_18798();
		if ((field_5976 || field_6282) && method_6101()) v = new class_243(v.field_1352, 0.2, v.field_1350);
		return v;
	}

	public float method_18802(float slipperiness) {
		return method_24828() ? method_6029() * (0.21600002F / (slipperiness * slipperiness * slipperiness)) : method_49484();
	}

	protected float method_49484() { return 0.02F; }
	public float method_6029() { return field_6287; }
	public void method_6125(float speed) { this.field_6287 = speed; }
	protected float method_6106() { return 0.42F * method_37908().method_8320(method_23314()).method_26204().method_23350(); }

	public void method_6043() {
		class_243 v = method_18798();
		method_18800(v.field_1352, method_6106(), v.field_1350);
		if (method_5624()) {
			float f = method_36454() * 0.017453292F;
			method_18799(method_18798().method_1031(-class_3532.method_15374(f) * 0.2F, 0.0, class_3532.method_15362(f) * 0.2F));
		}
	}

	/** Host side: the jumping input flag (set by a player's input or a test). */
	public void method_6100(boolean jumping) { this.field_6282 = jumping; }
}
