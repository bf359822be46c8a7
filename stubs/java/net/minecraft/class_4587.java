// Stand-in for Minecraft 1.20.1's MatrixStack (the real host cannot be had here): a stack of position matrices.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
	private final Deque<class_4665> field_20898 = new ArrayDeque<>();

	public class_4587() {
		field_20898.add(new class_4665(new Matrix4f()));
	}

	public void method_22904(double x, double y, double z) { method_46416((float) x, (float) y, (float) z); }
	public void method_46416(float x, float y, float z) { field_20898.getLast().field_21327.translate(x, y, z); }
	public void method_22905(float x, float y, float z) { field_20898.getLast().field_21327.scale(x, y, z); }
	public void method_22907(Quaternionf quaternion) { field_20898.getLast().field_21327.rotate(quaternion); }
	public void method_22903() { field_20898.addLast(new class_4665(new Matrix4f(field_20898.getLast().field_21327))); }
	public void method_22909() { field_20898.removeLast(); }
	public class_4665 method_23760() { return field_20898.getLast(); }

	/**
	 * Entries hold only a position matrix; Minecraft's also carry a normal matrix that rotations
	 * and scaling update.
	 */
	public static final class class_4665 {
		final Matrix4f field_21327;

		class_4665(Matrix4f positionMatrix) { field_21327 = positionMatrix; }

		public Matrix4f method_23761() { return field_21327; }
	}
}
