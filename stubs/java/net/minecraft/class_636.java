// Stand-in for Minecraft 1.20.1's ClientPlayerInteractionManager: attacks, block breaking and inventory clicks.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;

public class class_636 {
	private final class_310 field_3712;
	private final class_634 field_3720;
	private class_2338 field_3714;
	private float field_3715;
	private boolean field_3717;

	public class_636(class_310 client, class_634 networkHandler) {
		this.field_3712 = client;
		this.field_3720 = networkHandler;
	}

	/** Fires AttackEntityCallback; the server applies the attack (the world's entities are shared with it). */
	public void method_2918(class_1657 player, class_1297 target) {
		if (AttackEntityCallback.EVENT.invoker().interact(player, player.method_37908(), class_1268.field_5808, target, null) != class_1269.field_5811) return;
		field_3720.method_2883(class_2824.method_34206(target, player.method_5715()));
		player.method_7350();
	}

	public boolean method_2910(class_2338 pos, class_2350 side) {
		class_746 player = field_3712.field_1724;
		if (AttackBlockCallback.EVENT.invoker().interact(player, player.method_37908(), class_1268.field_5808, pos, side) != class_1269.field_5811) return false;
		// Only resets progress to zero; Minecraft also sends a start packet and breaks
		// instant-break blocks on this first hit.
		if (!field_3717 || !pos.equals(field_3714)) {
			field_3717 = true;
			field_3714 = pos.method_10062();
			field_3715 = 0.0F;
		}
		return true;
	}

	public boolean method_2902(class_2338 pos, class_2350 side) {
		if (!field_3717 || !pos.equals(field_3714)) return method_2910(pos, side);
		class_1937 world = field_3712.field_1687;
		class_2680 state = world.method_8320(pos);
		if (state.method_26215()) {
			field_3717 = false;
			return false;
		}
		field_3715 += state.method_26165(field_3712.field_1724, world, pos);
		if (field_3715 >= 1.0F) {
			field_3717 = false;
			field_3715 = 0.0F;
			return method_2899(pos);
		}
		return true;
	}

	public boolean method_2899(class_2338 pos) {
		// Breaks the block, without drops, in the server's overworld rather than the client world.
		return field_3712.method_1576().method_30002().method_8650(pos, false);
	}

	public void method_2925() {
		field_3717 = false;
		field_3715 = 0.0F;
	}

	public boolean method_2923() {
		return field_3717;
	}

	public float method_2904() {
		// Minecraft gives 5.0 in creative.
		return 4.5F;
	}

	public void method_2906(int syncId, int slotId, int button, class_1713 action, class_1657 player) {
		if (syncId == player.field_7512.field_7763) player.field_7512.method_7593(slotId, button, action, player);
	}
}
