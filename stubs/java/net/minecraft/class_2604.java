// Stand-in for Minecraft 1.20.1's EntitySpawnS2CPacket: a server entity appears on the client.
package net.minecraft;

import java.util.UUID;

public class class_2604 implements class_2596<class_2602> {
	private final int field_11953;
	private final UUID field_11952;
	private final class_1299<?> field_11955;
	private final double field_11948, field_11946, field_11956;
	private final float yaw, pitch, headYaw;

	public class_2604(class_1297 entity) {
		this.field_11953 = entity.method_5628();
		this.field_11952 = entity.method_5667();
		this.field_11955 = entity.method_5864();
		this.field_11948 = entity.method_23317();
		this.field_11946 = entity.method_23318();
		this.field_11956 = entity.method_23321();
		// Angles stay exact floats here; the real packet keeps each as one byte (1/256 turn), so
		// its getters return rounded values.
		this.yaw = entity.method_36454();
		this.pitch = entity.method_36455();
		this.headYaw = entity instanceof class_1309 le ? le.method_5791() : 0.0F;
	}

	@Override
	public void method_11054(class_2602 listener) {
		listener.method_11112(this);
	}

	public int method_11167() { return field_11953; }
	public UUID method_11164() { return field_11952; }
	public class_1299<?> method_11169() { return field_11955; }
	public double method_11175() { return field_11948; }
	public double method_11174() { return field_11946; }
	public double method_11176() { return field_11956; }
	public float method_11168() { return yaw; }
	public float method_11171() { return pitch; }
	public float method_43233() { return headYaw; }
}
