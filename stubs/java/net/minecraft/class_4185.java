// Stand-in for Minecraft 1.20.1's ButtonWidget (the real host cannot be had here): pressed by a left click, Enter or Space.
package net.minecraft;

public class class_4185 extends class_339 {
	protected final class_4241 field_22767;

	protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress) {
		super(x, y, width, height, message);
		field_22767 = onPress;
	}

	public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
		return new class_7840(message, onPress);
	}

	public void method_25306() { field_22767.onPress(this); }

	@Override public void method_25348(double mouseX, double mouseY) { method_25306(); }

	@Override
	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		if (!field_22763 || !field_22764) return false;
		if (keyCode != 257 && keyCode != 32 && keyCode != 335) return false;
		// Minecraft plays the click sound before pressing; this stub stays silent.
		method_25306();
		return true;
	}

	/** Records the button's face (its colour telling inactive / hovered or focused / plain) and its centred message. */
	@Override
	protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
		int x = method_46426(), y = method_46427();
		context.method_25294(x, y, x + field_22758, y + field_22759, !field_22763 ? 0xFF2C2C2C : field_22762 || method_25370() ? 0xFF8C8C8C : 0xFF6F6F6F);
		context.method_27534(class_310.method_1551().field_1772, method_25369(), x + field_22758 / 2, y + (field_22759 - 8) / 2, field_22763 ? 0xFFFFFFFF : 0xFFA0A0A0);
	}

	public interface class_4241 {
		void onPress(class_4185 button);
	}

	public static class class_7840 {
		private final class_2561 field_40756;
		private final class_4241 field_40757;
		private int field_40759, field_40760, field_40761 = 150, field_40762 = 20;

		public class_7840(class_2561 message, class_4241 onPress) {
			field_40756 = message;
			field_40757 = onPress;
		}

		public class_7840 method_46434(int x, int y, int width, int height) {
			field_40759 = x; field_40760 = y; field_40761 = width; field_40762 = height;
			return this;
		}

		/**
		 * The tooltip is dropped; Minecraft's builder puts it on the built button.
		 */
		public class_7840 method_46436(class_7919 tooltip) { return this; }

		public class_4185 method_46431() { return new class_4185(field_40759, field_40760, field_40761, field_40762, field_40756, field_40757); }
	}
}
