// Stand-in for Minecraft 1.20.1's ScreenHandler: slots and the slot clicks PICKUP, QUICK_MOVE, SWAP and THROW (the real host cannot be had here).
package net.minecraft;

public abstract class class_1703 {
	public final class_2371<class_1735> field_7761 = class_2371.method_10211();
	public final int field_7763;
	private class_1799 field_29205 = class_1799.field_8037;

	protected class_1703(class_3917<?> type, int syncId) {
		this.field_7763 = syncId;
	}

	public abstract class_1799 method_7601(class_1657 player, int slot);

	protected class_1735 method_7621(class_1735 slot) {
		field_7761.add(slot);
		return slot;
	}

	public void method_7593(int slotIndex, int button, class_1713 action, class_1657 player) {
		method_30010(slotIndex, button, action, player);
	}

	private void method_30010(int slotIndex, int button, class_1713 action, class_1657 player) {
		class_1661 inv = player.method_31548();
		if (action == class_1713.field_7790) {
			if (slotIndex == -999) {
				if (button == 0) field_29205 = class_1799.field_8037;
				else field_29205.method_7934(1);
				return;
			}
			if (slotIndex < 0) return;
			class_1735 slot = field_7761.get(slotIndex);
			class_1799 inSlot = slot.method_7677();
			if (inSlot.method_7960() && field_29205.method_7960()) return;
			if (inSlot.method_7960()) {
				int n = button == 0 ? field_29205.method_7947() : 1;
				slot.method_48931(field_29205.method_7971(n));
			} else if (field_29205.method_7960()) {
				int n = button == 0 ? inSlot.method_7947() : (inSlot.method_7947() + 1) / 2;
				field_29205 = inSlot.method_7971(n);
				if (inSlot.method_7960()) slot.method_48931(class_1799.field_8037);
			} else if (class_1799.method_31577(inSlot, field_29205)) {
				int n = Math.min(button == 0 ? field_29205.method_7947() : 1, inSlot.method_7914() - inSlot.method_7947());
				inSlot.method_7933(n);
				field_29205.method_7934(n);
				slot.method_7668();
			} else {
				slot.method_48931(field_29205);
				field_29205 = inSlot;
			}
			if (field_29205.method_7960()) field_29205 = class_1799.field_8037;
		} else if (action == class_1713.field_7794) {
			if (slotIndex >= 0) method_7601(player, slotIndex);
		} else if (action == class_1713.field_7791) {
			if (slotIndex < 0 || !(button >= 0 && button < 9 || button == 40)) return;
			class_1735 slot = field_7761.get(slotIndex);
			class_1799 fromInv = inv.method_5438(button);
			class_1799 inSlot = slot.method_7677();
			if (fromInv.method_7960() && inSlot.method_7960()) return;
			inv.method_5447(button, inSlot);
			slot.method_48931(fromInv);
		} else if (action == class_1713.field_7795) {
			if (slotIndex < 0 || !field_29205.method_7960()) return;
			class_1735 slot = field_7761.get(slotIndex);
			if (!slot.method_7681()) return;
			slot.method_7677().method_7971(button == 0 ? 1 : slot.method_7677().method_7947());
			if (slot.method_7677().method_7960()) slot.method_48931(class_1799.field_8037);
		}
	}

	/** Moves the stack into the slots start..end-1 (matching stacks first, then empty ones); true when anything moved. */
	protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
		boolean moved = false;
		for (int pass = 0; pass < 2 && !stack.method_7960(); pass++) {
			for (int k = 0; k < end - start && !stack.method_7960(); k++) {
				int i = fromLast ? end - 1 - k : start + k;
				class_1735 slot = field_7761.get(i);
				class_1799 s = slot.method_7677();
				if (pass == 0 && !s.method_7960() && class_1799.method_31577(s, stack)) {
					int n = Math.min(stack.method_7947(), s.method_7914() - s.method_7947());
					if (n > 0) {
						s.method_7933(n);
						stack.method_7934(n);
						slot.method_7668();
						moved = true;
					}
				} else if (pass == 1 && s.method_7960() && slot.method_7680(stack)) {
					slot.method_48931(stack.method_7971(Math.min(stack.method_7947(), slot.method_7675())));
					moved = true;
				}
			}
		}
		return moved;
	}
}
