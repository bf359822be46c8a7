// Stand-in for Minecraft 1.20.1's CommandExecutionC2SPacket: a command the player runs, without its slash (no signing here).
package net.minecraft;

public record class_7472(String command) implements class_2596<class_2792> {
	@Override
	public void method_11054(class_2792 listener) {
		listener.method_43667(this);
	}
}
