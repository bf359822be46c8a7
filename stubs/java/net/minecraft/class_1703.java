// Stand-in for Minecraft 1.20.1's ScreenHandler: slots and the SWAP slot click (the only action the stand-in carries out) (the real host cannot be had here).
package net.minecraft;

public abstract class class_1703 {
	public final class_2371<class_1735> field_7761 = class_2371.method_10211();
	public final int field_7763;

	protected class_1703(class_3917<?> type, int syncId) {
		this.field_7763 = syncId;
	}

	protected class_1735 method_7621(class_1735 slot) {
		field_7761.add(slot);
		return slot;
	}

	/** SWAP: the slot's stack and the inventory's hotbar slot (button 0-8) or off hand (button 40) trade places. */
	public void method_7593(int slotIndex, int button, class_1713 action, class_1657 player) {
		if (action != class_1713.field_7791 || slotIndex < 0 || !(button >= 0 && button < 9 || button == 40)) return;
		class_1661 inv = player.method_31548();
		class_1735 slot = field_7761.get(slotIndex);
		class_1799 fromInv = inv.method_5438(button);
		inv.method_5447(button, slot.method_7677());
		slot.method_48931(fromInv);
	}
}
