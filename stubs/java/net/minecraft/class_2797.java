// Stand-in for Minecraft 1.20.1's ChatMessageC2SPacket: a chat line the player sends (no signing here).
package net.minecraft;

public record class_2797(String comp_945) implements class_2596<class_2792> {
	@Override
	public void method_11054(class_2792 listener) {
		listener.method_12048(this);
	}
}
