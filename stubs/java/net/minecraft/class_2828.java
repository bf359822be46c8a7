// Stand-in for Minecraft 1.20.1's PlayerMoveC2SPacket and its kinds.
package net.minecraft;

/**
 * Lacks Minecraft's on-ground-only kind and its changesLook getter.
 */
public abstract class class_2828 implements class_2596<class_2792> {
	protected final double x;
	protected final double y;
	protected final double z;
	protected final float yaw;
	protected final float pitch;
	protected final boolean onGround;
	protected final boolean changePosition;
	protected final boolean changeLook;

	protected class_2828(double x, double y, double z, float yaw, float pitch, boolean onGround, boolean changePosition, boolean changeLook) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
		this.onGround = onGround;
		this.changePosition = changePosition;
		this.changeLook = changeLook;
	}

	@Override
	public void method_11054(class_2792 listener) {
		listener.method_12063(this);
	}

	public double method_12269(double current) { return changePosition ? x : current; }
	public double method_12268(double current) { return changePosition ? y : current; }
	public double method_12274(double current) { return changePosition ? z : current; }
	public float method_12271(float current) { return changeLook ? yaw : current; }
	public float method_12270(float current) { return changeLook ? pitch : current; }
	public boolean method_36171() { return changePosition; }
	public boolean method_12273() { return onGround; }

	public static class class_2829 extends class_2828 {
		public class_2829(double x, double y, double z, boolean onGround) {
			super(x, y, z, 0.0F, 0.0F, onGround, true, false);
		}
	}

	public static class class_2830 extends class_2828 {
		public class_2830(double x, double y, double z, float yaw, float pitch, boolean onGround) {
			super(x, y, z, yaw, pitch, onGround, true, true);
		}
	}

	public static class class_2831 extends class_2828 {
		public class_2831(float yaw, float pitch, boolean onGround) {
			super(0.0, 0.0, 0.0, yaw, pitch, onGround, false, true);
		}
	}
}
