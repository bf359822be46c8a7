// Stand-in for Minecraft 1.20.1's PlayerEntity: inventory, screen handlers, attack and its cooldown (the real host cannot be had here).
package net.minecraft;

import com.mojang.authlib.GameProfile;

public abstract class class_1657 extends class_1309 {
	public static final class_4048 field_18135 = class_4048.method_18384(0.6F, 1.8F);
	private final class_1661 field_7514 = new class_1661(this);
	public final class_1723 field_7498;
	public class_1703 field_7512;
	private final GameProfile field_7507;
	private class_1799 field_7525 = class_1799.field_8037;
	/** Host side: game mode flags (the stand-in keeps them on the player). */
	public boolean spectator;
	public boolean creative;

	public class_1657(class_1937 world, class_2338 pos, float yaw, GameProfile gameProfile) {
		super(class_1299.field_6097, world);
		method_5826(gameProfile.getId());
		this.field_7507 = gameProfile;
		this.field_7498 = new class_1723(field_7514, !world.field_9236, this);
		this.field_7512 = field_7498;
		method_5808(pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5, yaw, 0.0F);
	}

	public class_1661 method_31548() { return field_7514; }
	public boolean method_7325() { return spectator; }
	public boolean method_7337() { return creative; }
	public boolean method_7340() { return false; }

	@Override
	public String method_5820() { return field_7507.getName(); }
	public GameProfile method_7334() { return field_7507; }

	@Override
	public class_2561 method_5477() { return class_2561.method_43470(field_7507.getName()); }

	/** Chat and action-bar messages; the client player records them. */
	public void method_7353(class_2561 message, boolean overlay) {}

	@Override
	public class_1799 method_6118(class_1304 slot) {
		return slot == class_1304.field_6173 ? field_7514.method_7391() : field_7514.field_7544.get(0);
	}

	// ---- size: standing, or crouching while sneaking ----
	@Override
	public class_4048 method_18377(class_4050 pose) {
		return pose == class_4050.field_18081 ? class_4048.method_18384(0.6F, 1.5F) : field_18135;
	}

	@Override
	protected float method_18378(class_4050 pose, class_4048 dimensions) { return pose == class_4050.field_18081 ? 1.27F : 1.62F; }

	protected void method_7318() { method_18380(method_5715() && !spectator ? class_4050.field_18081 : class_4050.field_18076); }

	// ---- ticking and movement ----
	@Override
	public void method_5773() {
		super.method_5773();
		class_1799 main = method_6047();
		if (!class_1799.method_7973(field_7525, main)) {
			if (!class_1799.method_31577(field_7525, main)) method_7350();
			field_7525 = main.method_7972();
		}
		method_7318();
	}

	/** Only the player this client controls moves itself; other players move by packets. */
	@Override
	public boolean method_6034() { return method_7340(); }

	@Override
	public void method_6007() {
		method_6125(method_5624() ? 0.13F : 0.1F);
		super.method_6007();
	}

	@Override
	protected float method_49484() { return method_5624() ? 0.026F : 0.02F; }

	@Override
	public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) {
		return !creative && !spectator && super.method_5747(fallDistance, damageMultiplier, source);
	}

	@Override
	public boolean method_5679(class_1282 source) {
		return super.method_5679(source) || (creative || spectator) && !source.method_5525().equals("outOfWorld");
	}

	// ---- attack ----
	/** 4 + the held item's attack speed bonus (a sword: 1.6). */
	public double attackSpeed() { return 4.0 + method_6047().method_7909().attackSpeedBonus(); }
	/** 1 + the held item's attack damage bonus (a diamond sword: 7). */
	public float attackDamage() { return 1.0F + method_6047().method_7909().attackDamageBonus(); }

	public float method_7279() { return (float) (1.0 / attackSpeed() * 20.0); }

	public float method_7261(float baseTime) {
		return class_3532.method_15363((field_6273 + baseTime) / method_7279(), 0.0F, 1.0F);
	}

	public void method_7350() { field_6273 = 0; }

	/** Vanilla damage (no knockback here): scaled by the cooldown, x1.5 for a critical hit while falling. */
	public void method_7324(class_1297 target) {
		if (!target.method_5732() || target.method_5698(this)) return;
		float h = method_7261(0.5F);
		float f = attackDamage() * (0.2F + h * h * 0.8F);
		method_7350();
		boolean crit = h > 0.9F && field_6017 > 0.0F && !method_24828() && !method_6101() && !method_5799() && !method_5765()
			&& target instanceof class_1309 && !method_5624();
		if (f > 0.0F) target.method_5643(method_48923().method_48802(this), crit ? f * 1.5F : f);
	}

	// ---- mining ----
	public float method_7351(class_2680 state) {
		float f = field_7514.method_7370(state);
		if (method_5869()) f /= 5.0F;
		if (!method_24828()) f /= 5.0F;
		return f;
	}

	public boolean method_7305(class_2680 state) { return !state.method_29291() || field_7514.method_7391().method_7951(state); }
}
