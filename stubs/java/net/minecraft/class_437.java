// Stand-in for Minecraft 1.20.1's Screen (the real host cannot be had here): children, focus and input routing as Minecraft's parent element.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 implements class_364, class_4068 {
	protected final class_2561 field_22785;
	private final List<class_364> field_22786 = new ArrayList<>();
	private final List<class_4068> field_33816 = new ArrayList<>();
	protected class_310 field_22787;
	public int field_22789, field_22790;
	protected class_327 field_22793;
	private class_364 field_22780;
	private boolean field_22781;
	private boolean field_42156;

	protected class_437(class_2561 title) {
		field_22785 = title;
	}

	/** As Minecraft 1.20.1: the first init of a screen object runs init(); a later one only resizes. */
	public final void method_25423(class_310 client, int width, int height) {
		field_22787 = client;
		field_22793 = client.field_1772;
		field_22789 = width;
		field_22790 = height;
		if (!field_42156) method_25426();
		field_42156 = true;
	}

	protected void method_25426() {}

	protected <T extends class_364 & class_4068> T method_37063(T child) {
		field_33816.add(child);
		field_22786.add(child);
		return child;
	}

	public List<? extends class_364> method_25396() { return field_22786; }

	protected void method_48265(class_364 element) { method_25395(element); }

	public void method_25395(class_364 focused) {
		if (field_22780 != null) field_22780.method_25365(false);
		if (focused != null) focused.method_25365(true);
		field_22780 = focused;
	}

	public void method_25398(boolean dragging) { field_22781 = dragging; }
	@Override public void method_25365(boolean focused) {}
	@Override public boolean method_25370() { return field_22780 != null; }

	private class_364 hovered(double x, double y) {
		for (class_364 e : field_22786) if (e.method_25405(x, y)) return e;
		return null;
	}

	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) {
		for (class_364 e : field_22786) {
			if (!e.method_25402(mouseX, mouseY, button)) continue;
			method_25395(e);
			if (button == 0) method_25398(true);
			return true;
		}
		return false;
	}

	@Override
	public boolean method_25406(double mouseX, double mouseY, int button) {
		method_25398(false);
		class_364 e = hovered(mouseX, mouseY);
		return e != null && e.method_25406(mouseX, mouseY, button);
	}

	@Override
	public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
		return field_22780 != null && field_22781 && button == 0 && field_22780.method_25403(mouseX, mouseY, button, deltaX, deltaY);
	}

	@Override
	public boolean method_25401(double mouseX, double mouseY, double amount) {
		class_364 e = hovered(mouseX, mouseY);
		return e != null && e.method_25401(mouseX, mouseY, amount);
	}

	@Override
	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		if (keyCode == 256 && method_25422()) {
			method_25419();
			return true;
		}
		// Minecraft moves focus with Tab and the arrow keys when the focused element does not take
		// the key; this stub has no such navigation.
		return field_22780 != null && field_22780.method_25404(keyCode, scanCode, modifiers);
	}

	@Override
	public boolean method_16803(int keyCode, int scanCode, int modifiers) {
		return field_22780 != null && field_22780.method_16803(keyCode, scanCode, modifiers);
	}

	@Override
	public boolean method_25400(char chr, int modifiers) {
		return field_22780 != null && field_22780.method_25400(chr, modifiers);
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		for (class_4068 d : field_33816) d.method_25394(context, mouseX, mouseY, delta);
	}

	/** Minecraft dims the world behind the screen with a gradient; the stand-in records one fill of its top colour. */
	public void method_25420(class_332 context) {
		// Without a world, Minecraft draws a background texture instead; this stub always fills.
		context.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
	}

	public void method_25393() {}
	public void method_25432() {}
	public boolean method_25421() { return true; }
	public boolean method_25422() { return true; }

	public void method_25419() {
		field_22787.method_1507(null);
	}
}
