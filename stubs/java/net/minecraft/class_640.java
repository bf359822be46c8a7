// Stand-in for Minecraft 1.20.1's PlayerListEntry: a player's row in the tab list, with its latency.
package net.minecraft;

public class class_640 {
	private int field_3739;

	public int method_2959() {
		return field_3739;
	}

	public void method_2970(int latency) {
		this.field_3739 = latency;
	}
}
