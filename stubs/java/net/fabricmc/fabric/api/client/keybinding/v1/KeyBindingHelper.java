// Stand-in for Fabric API's KeyBindingHelper: adds the binding to the options' key list.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.Arrays;

import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_315;

public final class KeyBindingHelper {
	public static class_304 registerKeyBinding(class_304 key) {
		class_315 o = class_310.method_1551().field_1690;
		o.field_1839 = Arrays.copyOf(o.field_1839, o.field_1839.length + 1);
		o.field_1839[o.field_1839.length - 1] = key;
		class_304.method_1426();
		return key;
	}
}
