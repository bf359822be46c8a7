// Stand-in for Minecraft 1.20.1's PlayerPositionLookS2CPacket: the host's position correction.
package net.minecraft;

/**
 * Only x, y and z are carried, unlike Minecraft, whose packet also has yaw, pitch, relative flags
 * and a teleport id.
 */
public class class_2708 implements class_2596<class_2602> {
	private final double x;
	private final double y;
	private final double z;

	public class_2708(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public void method_11054(class_2602 listener) {
		listener.method_11157(this);
	}

	public double method_11734() { return x; }
	public double method_11735() { return y; }
	public double method_11738() { return z; }
}
