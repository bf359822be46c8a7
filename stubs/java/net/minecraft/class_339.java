// Stand-in for Minecraft 1.20.1's ClickableWidget (the real host cannot be had here): a rectangle that takes left clicks and focus.
package net.minecraft;

public abstract class class_339 implements class_364, class_4068 {
	protected int field_22758, field_22759;
	private int field_22760, field_22761;
	private class_2561 field_22754;
	protected boolean field_22762;
	public boolean field_22763 = true;
	public boolean field_22764 = true;
	private boolean field_22756;

	public class_339(int x, int y, int width, int height, class_2561 message) {
		field_22760 = x; field_22761 = y; field_22758 = width; field_22759 = height;
		field_22754 = message;
	}

	public int method_46426() { return field_22760; }
	public int method_46427() { return field_22761; }
	public int method_25368() { return field_22758; }
	public int method_25364() { return field_22759; }
	public void method_25355(class_2561 message) { field_22754 = message; }
	public class_2561 method_25369() { return field_22754; }
	@Override public boolean method_25370() { return field_22756; }
	@Override public void method_25365(boolean focused) { field_22756 = focused; }

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		if (!field_22764) return;
		field_22762 = method_25405(mouseX, mouseY);
		method_48579(context, mouseX, mouseY, delta);
	}

	protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);

	public void method_25348(double mouseX, double mouseY) {}
	protected boolean method_25351(int button) { return button == 0; }

	protected boolean method_25361(double mouseX, double mouseY) {
		return field_22763 && field_22764 && mouseX >= field_22760 && mouseY >= field_22761 && mouseX < field_22760 + field_22758 && mouseY < field_22761 + field_22759;
	}

	@Override
	public boolean method_25405(double mouseX, double mouseY) { return method_25361(mouseX, mouseY); }

	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) {
		if (!field_22763 || !field_22764 || !method_25351(button) || !method_25361(mouseX, mouseY)) return false;
		// This stub plays no click sound, unlike Minecraft, which plays the button press sound
		// before it calls onClick.
		method_25348(mouseX, mouseY);
		return true;
	}

	@Override
	public boolean method_25406(double mouseX, double mouseY, int button) { return method_25351(button); }

	@Override
	public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) { return method_25351(button); }
}
