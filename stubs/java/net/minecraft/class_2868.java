// Stand-in for Minecraft 1.20.1's UpdateSelectedSlotC2SPacket.
package net.minecraft;

public class class_2868 implements class_2596<class_2792> {
	private final int selectedSlot;

	public class_2868(int selectedSlot) {
		this.selectedSlot = selectedSlot;
	}

	@Override
	public void method_11054(class_2792 listener) {
		listener.method_12080(this);
	}

	public int method_12442() { return selectedSlot; }
}
