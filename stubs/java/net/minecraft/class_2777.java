// Stand-in for Minecraft 1.20.1's EntityPositionS2CPacket.
package net.minecraft;

/**
 * Has no on-ground flag, unlike Minecraft's packet, which carries one.
 */
public class class_2777 implements class_2596<class_2602> {
	private final int id;
	private final double x;
	private final double y;
	private final double z;
	private final byte yaw;
	private final byte pitch;

	public class_2777(class_1297 entity) {
		this.id = entity.method_5628();
		this.x = entity.method_23317();
		this.y = entity.method_23318();
		this.z = entity.method_23321();
		this.yaw = (byte) (int) (entity.method_36454() * 256.0F / 360.0F);
		this.pitch = (byte) (int) (entity.method_36455() * 256.0F / 360.0F);
	}

	@Override
	public void method_11054(class_2602 listener) {
		listener.method_11086(this);
	}

	public int method_11916() { return id; }
	public double method_11917() { return x; }
	public double method_11919() { return y; }
	public double method_11918() { return z; }
	public byte method_11920() { return yaw; }
	public byte method_11921() { return pitch; }
}
