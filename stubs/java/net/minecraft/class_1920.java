// Stand-in for Minecraft 1.20.1's BlockRenderView (the real host cannot be had here).
package net.minecraft;

public interface class_1920 extends class_1922 {
	/** Face shading as vanilla's overworld does it: up 1.0, down 0.5, north/south 0.8, east/west 0.6. */
	default float method_24852(class_2350 direction, boolean shaded) {
		if (!shaded) return 1.0F;
		return switch (direction) {
			case field_11033 -> 0.5F;
			case field_11036 -> 1.0F;
			case field_11043, field_11035 -> 0.8F;
			case field_11039, field_11034 -> 0.6F;
		};
	}

	default int method_22335(class_2338 pos, int ambientDarkness) { return Math.max(0, 15 - ambientDarkness); }
	default boolean method_8311(class_2338 pos) { return true; }
}
