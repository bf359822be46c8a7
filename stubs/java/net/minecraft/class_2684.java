// Stand-in for Minecraft 1.20.1's EntityS2CPacket (relative moves in 1/4096 blocks).
package net.minecraft;

public abstract class class_2684 implements class_2596<class_2602> {
	protected final int id;
	protected final short deltaX;
	protected final short deltaY;
	protected final short deltaZ;
	protected final boolean onGround;

	protected class_2684(int id, short dx, short dy, short dz, boolean onGround) {
		this.id = id;
		this.deltaX = dx;
		this.deltaY = dy;
		this.deltaZ = dz;
		this.onGround = onGround;
	}

	@Override
	public void method_11054(class_2602 listener) {
		listener.method_11155(this);
	}

	public class_1297 method_11645(class_1937 world) { return world.method_8469(id); }
	/**
	 * Always true in this stub; the real packet gives false for its rotation-only subclass, which
	 * this stub lacks.
	 */
	public boolean method_22826() { return true; }
	public short method_36150() { return deltaX; }
	public short method_36151() { return deltaY; }
	public short method_36152() { return deltaZ; }
	public boolean method_11343() { return onGround; }

	public static class class_2685 extends class_2684 {
		public class_2685(int id, short dx, short dy, short dz, boolean onGround) {
			super(id, dx, dy, dz, onGround);
		}
	}
}
