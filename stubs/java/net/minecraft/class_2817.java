// Stand-in for Minecraft 1.20.1's CustomPayloadC2SPacket.
package net.minecraft;

public class class_2817 implements class_2596<class_2792> {
	private final class_2960 channel;
	private final class_2540 data;

	public class_2817(class_2960 channel, class_2540 data) {
		this.channel = channel;
		this.data = data;
	}

	@Override
	public void method_11054(class_2792 listener) {
		listener.method_12075(this);
	}

	public class_2960 method_36169() { return channel; }
	public class_2540 method_36170() { return data; }
}
