// Stand-in for Minecraft 1.20.1's EntityTrackerEntry: tells the clients about one server entity (spawn, moves, head yaw, removal).
package net.minecraft;

import java.util.function.Consumer;

public class class_3231 {
	private final class_1297 field_14049;
	private final Consumer<class_2596<?>> field_18259;
	/** The position last sent, in 1/4096 blocks, as the real tracked position keeps it. */
	private long sentX, sentY, sentZ;
	private int field_14059;

	public class_3231(class_3218 world, class_1297 entity, int tickInterval, boolean alwaysUpdateVelocity, Consumer<class_2596<?>> receiver) {
		this.field_14049 = entity;
		this.field_18259 = receiver;
		sentX = encode(entity.method_23317());
		sentY = encode(entity.method_23318());
		sentZ = encode(entity.method_23321());
		field_14059 = headYaw();
	}

	private static long encode(double v) {
		return Math.round(v * 4096.0);
	}

	private int headYaw() {
		return field_14049 instanceof class_1309 le ? class_3532.method_15357(le.method_5791() * 256.0F / 360.0F) : 0;
	}

	/** Sends what changed since the last tick: a relative move when it fits in a short, else the absolute position. */
	public void method_18756() {
		long x = encode(field_14049.method_23317()), y = encode(field_14049.method_23318()), z = encode(field_14049.method_23321());
		long dx = x - sentX, dy = y - sentY, dz = z - sentZ;
		if (dx != 0 || dy != 0 || dz != 0) {
			boolean small = Math.max(Math.abs(dx), Math.max(Math.abs(dy), Math.abs(dz))) < 32768;
			field_18259.accept(small ? new class_2684.class_2685(field_14049.method_5628(), (short) dx, (short) dy, (short) dz, field_14049.method_24828())
				: new class_2777(field_14049));
			sentX = x;
			sentY = y;
			sentZ = z;
		}
		int head = headYaw();
		if (head != field_14059) {
			field_18259.accept(new class_2726(field_14049, (byte) head));
			field_14059 = head;
		}
	}

	public void method_18760(class_3222 player) {
		player.field_13987.method_14364(new class_2604(field_14049));
	}

	public void method_14302(class_3222 player) {
		player.field_13987.method_14364(new class_2716(field_14049.method_5628()));
	}
}
