// Stand-in for Minecraft 1.20.1's LivingEntity: health, damage, death, hands, swinging, jumping and walking physics (the real host cannot be had here).
package net.minecraft;

public abstract class class_1309 extends class_1297 {
	/** Host side: the maximum health (the stand-in has no attributes). */
	public float maxHealth = 20.0F;
	private float health;
	private float field_6246;
	public int field_6213;
	public int field_6273;
	protected float field_6253;
	public boolean field_6252;
	public int field_6279;
	public float field_6212;
	public float field_6227;
	public float field_6250;
	protected boolean field_6282;
	private int field_6228;
	public float field_6241;
	private float field_6287 = 0.1F;
	protected class_1799 field_6277 = class_1799.field_8037;
	protected int field_6222;
	private class_1268 activeHand;
	/** Host side: elytra flight and riptide are plain state here. */
	public boolean fallFlying;
	public int field_6261;

	protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
		this.health = maxHealth;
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

	// ---- damage ----
	/** Vanilla rules: server only, 10 ticks of half-immunity (only a larger hit counts, by the difference), absorption first, a totem saves. */
	@Override
	public boolean method_5643(class_1282 source, float amount) {
		if (method_5679(source) || method_37908().field_9236 || method_29504()) return false;
		if (field_6008 > 10) {
			if (amount <= field_6253) return false;
			method_6074(source, amount - field_6253);
		} else {
			field_6008 = 20;
			method_6074(source, amount);
		}
		field_6253 = amount;
		if (method_29504()) method_6095(source);
		return true;
	}

	/**
	 * Unlike Minecraft, no armour, enchantment or status-effect reduction is applied here; the
	 * whole amount goes to absorption first, then health.
	 */
	protected void method_6074(class_1282 source, float amount) {
		float absorbed = Math.min(amount, method_6067());
		method_6073(method_6067() - absorbed);
		method_6033(method_6032() - (amount - absorbed));
	}

	private boolean method_6095(class_1282 source) {
		if (source.method_5525().equals("outOfWorld")) return false;
		for (class_1268 hand : class_1268.values()) {
			class_1799 stack = method_5998(hand);
			if (stack.method_31574(class_1802.field_8288)) {
				stack.method_7934(1);
				// Only health is set to 1 in this stub; Minecraft also clears status effects and
				// grants regeneration, absorption and fire resistance.
				method_6033(1.0F);
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) {
		int i = class_3532.method_15386((fallDistance - 3.0F) * damageMultiplier);
		if (i <= 0) return false;
		method_5643(source, i);
		return true;
	}

	@Override
	public void method_5768() { method_5643(method_48923().method_48829(), Float.MAX_VALUE); }

	// ---- hands and items ----
	public abstract class_1799 method_6118(class_1304 slot);

	public class_1799 method_6047() { return method_6118(class_1304.field_6173); }
	public class_1799 method_6079() { return method_6118(class_1304.field_6171); }
	public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? method_6047() : method_6079(); }

	/** A swing lasts 6 ticks. */
	public void method_6104(class_1268 hand) {
		// Restarts the swing every time and ignores the hand, unlike Minecraft, which restarts
		// only past half a swing, records the hand and sends a swing packet from the server.
		field_6252 = true;
		field_6279 = -1;
	}

	public boolean method_6115() { return activeHand != null && !field_6277.method_7960(); }

	public void method_6019(class_1268 hand) {
		class_1799 stack = method_5998(hand);
		if (stack.method_7960() || method_6115()) return;
		field_6277 = stack;
		field_6222 = stack.method_7935();
		activeHand = hand;
	}

	public void method_6021() {
		field_6277 = class_1799.field_8037;
		activeHand = null;
	}

	/**
	 * Only clears the active item here; Minecraft first lets the item react to being stopped.
	 */
	public void method_6075() { method_6021(); }

	// ---- state ----
	public boolean method_6128() { return fallFlying; }
	public boolean method_6123() { return field_6261 > 0; }
	public boolean method_6101() { return !method_7325() && method_37908().method_8320(method_24515()).method_26164(class_3481.field_22414); }
	public float method_5791() { return field_6241; }

	@Override
	public void method_5847(float headYaw) { this.field_6241 = headYaw; }

	/** Eyes to eyes, within 128 blocks, nothing that collides in between. */
	public boolean method_6057(class_1297 entity) {
		if (!entity.method_37908().method_27983().equals(method_37908().method_27983())) return false;
		class_243 a = method_33571(), b = entity.method_33571();
		if (b.method_1022(a) > 128.0) return false;
		return method_37908().method_17742(new class_3959(a, b, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, this)).method_17783() == class_239.class_240.field_1333;
	}

	// ---- ticking ----
	@Override
	public void method_5773() {
		super.method_5773();
		if (method_6115() && (method_5998(activeHand) != field_6277 || --field_6222 <= 0)) method_6021();
		if (!method_31481()) method_6007();
		if (field_6252 && ++field_6279 >= 6) field_6252 = false;
		field_6273++;
	}

	/** Death: removed (KILLED) 20 ticks later, on the server side. */
	@Override
	public void method_5670() {
		super.method_5670();
		if (method_29504() && !method_31481() && ++field_6213 >= 20 && !method_37908().field_9236) method_5650(class_1297.class_5529.field_26998);
	}

	public void method_6007() {
		if (field_6228 > 0) field_6228--;
		if (method_29504()) {
			field_6282 = false;
			field_6212 = field_6250 = 0.0F;
		}
		if (!field_6282) field_6228 = 0;
		else if (method_5799() || method_5771()) method_18799(method_18798().method_1031(0.0, 0.04, 0.0));
		else if (method_24828() && field_6228 == 0) {
			method_6043();
			field_6228 = 10;
		}
		method_6091(new class_243(field_6212 * 0.98F, field_6227, field_6250 * 0.98F));
	}

	/** Vanilla walking on blocks of the default slipperiness 0.6: input, move, then gravity 0.08 and drag (water and lava slow it). */
	public void method_6091(class_243 input) {
		if (!method_5787()) return;
		double gravity = method_5740() ? 0.0 : 0.08;
		boolean water = method_5799();
		if (water || method_5771()) {
			method_5724(0.02F, input);
			method_5784(class_1313.field_6308, method_18798());
			class_243 v = method_18798().method_1021(water ? 0.8 : 0.5);
			method_18800(v.field_1352, v.field_1351 - gravity / (water ? 16.0 : 4.0), v.field_1350);
		} else {
			boolean ground = method_24828();
			method_5724(ground ? method_6029() : method_49484(), input);
			method_5784(class_1313.field_6308, method_18798());
			class_243 v = method_18798();
			float friction = ground ? 0.6F * 0.91F : 0.91F;
			method_18800(v.field_1352 * friction, (v.field_1351 - gravity) * 0.98, v.field_1350 * friction);
		}
	}

	protected float method_49484() { return 0.02F; }
	public float method_6029() { return field_6287; }
	public void method_6125(float speed) { this.field_6287 = speed; }

	public void method_6043() {
		class_243 v = method_18798();
		method_18800(v.field_1352, 0.42F, v.field_1350);
		if (method_5624()) {
			float f = method_36454() * 0.017453292F;
			method_18799(method_18798().method_1031(-class_3532.method_15374(f) * 0.2F, 0.0, class_3532.method_15362(f) * 0.2F));
		}
	}

	/** Host side: the jumping input flag (set by a player's input or a test). */
	public void method_6100(boolean jumping) { this.field_6282 = jumping; }
}
