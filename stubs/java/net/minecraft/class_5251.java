// Stand-in for Minecraft 1.20.1's TextColor (the real host cannot be had here).
package net.minecraft;

public final class class_5251 {
	private final int field_24364;
	private final String field_24365;

	private class_5251(int rgb, String name) {
		this.field_24364 = rgb & 0xFFFFFF;
		this.field_24365 = name;
	}

	public static class_5251 method_27718(class_124 f) {
		// Makes a new instance per call, where Minecraft returns one shared instance per colour.
		return f.method_543() ? new class_5251(f.method_532(), f.method_537()) : null;
	}

	public int method_27716() { return field_24364; }
	public String method_27723() { return String.format(java.util.Locale.ROOT, "#%06X", field_24364); }
	public String method_27721() { return field_24365 != null ? field_24365 : method_27723(); }

	@Override
	public boolean equals(Object o) { return o instanceof class_5251 c && c.field_24364 == field_24364; }

	@Override
	public int hashCode() { return Integer.hashCode(field_24364); }

	@Override
	public String toString() { return method_27721(); }
}
