// Stand-in for Minecraft 1.20.1's Mouse (the real host cannot be had here): routes buttons, moves and scrolls to the screen or the key bindings.
package net.minecraft;

public class class_312 {
	private final class_310 field_1779;
	private double field_1795, field_1794;
	private int field_1780 = -1;
	private boolean field_1783;

	public class_312(class_310 client) {
		field_1779 = client;
	}

	private double sx(double x) { class_1041 w = field_1779.method_22683(); return x * w.method_4486() / w.method_4480(); }
	private double sy(double y) { class_1041 w = field_1779.method_22683(); return y * w.method_4502() / w.method_4507(); }

	/** action: 1 press, 0 release (GLFW); the position is the last one given to onCursorPos, in window pixels. */
	public void method_1601(long window, int button, int action, int mods) {
		boolean press = action == 1;
		if (press) field_1780 = button;
		else if (field_1780 != -1) field_1780 = -1;
		boolean handled = false;
		class_437 screen = field_1779.field_1755;
		if (screen == null) {
			if (!field_1783 && press) method_1612();
		} else {
			double x = sx(field_1795), y = sy(field_1794);
			handled = press ? screen.method_25402(x, y, button) : screen.method_25406(x, y, button);
		}
		if (!handled && field_1779.field_1755 == null) {
			class_3675.class_306 k = class_3675.class_307.field_1672.method_1447(button);
			class_304.method_1416(k, press);
			if (press) class_304.method_1420(k);
		}
	}

	/** x, y in window pixels; with a button held and a screen open this drags. */
	public void method_1600(long window, double x, double y) {
		class_437 screen = field_1779.field_1755;
		if (screen != null) {
			screen.method_16014(sx(x), sy(y));
			if (field_1780 != -1) screen.method_25403(sx(x), sy(y), field_1780, sx(x - field_1795), sy(y - field_1794));
		}
		field_1795 = x;
		field_1794 = y;
	}

	public void method_1598(long window, double horizontal, double vertical) {
		class_437 screen = field_1779.field_1755;
		if (screen != null) {
			screen.method_25401(sx(field_1795), sy(field_1794), vertical);
		} else if (field_1779.field_1724 != null && vertical != 0 && !field_1779.field_1724.method_7325()) {
			class_1661 inv = field_1779.field_1724.method_31548();
			inv.field_7545 = Math.floorMod(inv.field_7545 - (int) Math.signum(vertical), 9);
		}
	}

	public boolean method_1613() { return field_1783; }

	public void method_1612() {
		if (field_1783) return;
		field_1783 = true;
		field_1795 = field_1779.method_22683().method_4480() / 2.0;
		field_1794 = field_1779.method_22683().method_4507() / 2.0;
	}

	public void method_1610() {
		if (!field_1783) return;
		field_1783 = false;
		field_1795 = field_1779.method_22683().method_4480() / 2.0;
		field_1794 = field_1779.method_22683().method_4507() / 2.0;
	}

	public double method_1603() { return field_1795; }
	public double method_1604() { return field_1794; }
}
