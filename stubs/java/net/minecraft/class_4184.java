// Stand-in for Minecraft 1.20.1's Camera (the real host cannot be had here): eye position and look of the focused entity, backed off in third person.
package net.minecraft;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class class_4184 {
	private class_1922 field_18710;
	private class_1297 field_18711;
	private class_243 field_18712 = new class_243(0.0, 0.0, 0.0);
	private final Vector3f field_18714 = new Vector3f(0.0F, 0.0F, 1.0F);
	private final Vector3f field_18715 = new Vector3f(0.0F, 1.0F, 0.0F);
	private final Vector3f field_18716 = new Vector3f(1.0F, 0.0F, 0.0F);
	private float field_18717, field_18718;
	private final Quaternionf field_21518 = new Quaternionf(0.0F, 0.0F, 0.0F, 1.0F);
	private boolean field_18719;

	public void method_19321(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta) {
		field_18710 = area;
		field_18711 = focusedEntity;
		field_18719 = thirdPerson;
		method_19325(focusedEntity.method_5705(tickDelta), focusedEntity.method_5695(tickDelta));
		method_19322(focusedEntity.method_5836(tickDelta));
		// Minecraft also turns a sleeping entity's first-person view toward its bed; this stub
		// does not.
		if (thirdPerson) {
			if (inverseView) method_19325(field_18718 + 180.0F, -field_18717);
			method_19324(-method_19318(4.0), 0.0, 0.0);
		}
	}

	/** Shortens the distance to the nearest block hit by eight rays from around the eye backwards, as Minecraft does. */
	private double method_19318(double desiredCameraDistance) {
		for (int i = 0; i < 8; i++) {
			float f = ((i & 1) * 2 - 1) * 0.1F, g = ((i >> 1 & 1) * 2 - 1) * 0.1F, h = ((i >> 2 & 1) * 2 - 1) * 0.1F;
			class_243 from = field_18712.method_1031(f, g, h);
			class_243 to = new class_243(field_18712.field_1352 - field_18714.x() * desiredCameraDistance + f,
				field_18712.field_1351 - field_18714.y() * desiredCameraDistance + g, field_18712.field_1350 - field_18714.z() * desiredCameraDistance + h);
			// Minecraft casts these rays against visual shapes; this stub uses outline shapes.
			class_239 hit = field_18710.method_17742(new class_3959(from, to, class_3959.class_3960.field_17559, class_3959.class_242.field_1348, field_18711));
			if (hit.method_17783() == class_239.class_240.field_1333) continue;
			double d = hit.method_17784().method_1022(field_18712);
			if (d < desiredCameraDistance) desiredCameraDistance = d;
		}
		return desiredCameraDistance;
	}

	protected void method_19324(double x, double y, double z) {
		double dx = field_18714.x() * x + field_18715.x() * y + field_18716.x() * z;
		double dy = field_18714.y() * x + field_18715.y() * y + field_18716.y() * z;
		double dz = field_18714.z() * x + field_18715.z() * y + field_18716.z() * z;
		method_19322(new class_243(field_18712.field_1352 + dx, field_18712.field_1351 + dy, field_18712.field_1350 + dz));
	}

	protected void method_19325(float yaw, float pitch) {
		field_18717 = pitch;
		field_18718 = yaw;
		field_21518.rotationYXZ(-yaw * ((float) Math.PI / 180F), pitch * ((float) Math.PI / 180F), 0.0F);
		field_18714.set(0.0F, 0.0F, 1.0F).rotate(field_21518);
		field_18715.set(0.0F, 1.0F, 0.0F).rotate(field_21518);
		field_18716.set(1.0F, 0.0F, 0.0F).rotate(field_21518);
	}

	protected void method_19327(double x, double y, double z) { method_19322(new class_243(x, y, z)); }
	protected void method_19322(class_243 pos) { field_18712 = pos; }

	public class_243 method_19326() { return field_18712; }
	public float method_19329() { return field_18717; }
	public float method_19330() { return field_18718; }
	public Quaternionf method_23767() { return field_21518; }
	public class_1297 method_19331() { return field_18711; }
	public boolean method_19333() { return field_18719; }
}
