// Stand-in for Minecraft 1.20.1's text Style: colour and the five modifiers (the real host cannot be had here).
package net.minecraft;

import java.util.Objects;

public class class_2583 {
	public static final class_2583 field_24360 = new class_2583(null, null, null, null, null, null);
	final class_5251 field_11855;
	final Boolean field_11856;
	final Boolean field_11852;
	final Boolean field_11851;
	final Boolean field_11857;
	final Boolean field_11861;

	class_2583(class_5251 color, Boolean bold, Boolean italic, Boolean underlined, Boolean strikethrough, Boolean obfuscated) {
		this.field_11855 = color;
		this.field_11856 = bold;
		this.field_11852 = italic;
		this.field_11851 = underlined;
		this.field_11857 = strikethrough;
		this.field_11861 = obfuscated;
	}

	public class_5251 method_10973() { return field_11855; }
	public boolean method_10984() { return field_11856 == Boolean.TRUE; }
	public boolean method_10966() { return field_11852 == Boolean.TRUE; }
	public boolean method_10965() { return field_11851 == Boolean.TRUE; }
	public boolean method_10986() { return field_11857 == Boolean.TRUE; }
	public boolean method_10987() { return field_11861 == Boolean.TRUE; }

	public class_2583 method_27706(class_124 f) {
		class_5251 color = field_11855;
		Boolean b = field_11856, i = field_11852, u = field_11851, s = field_11857, o = field_11861;
		switch (f) {
			case field_1051 -> o = true;
			case field_1067 -> b = true;
			case field_1055 -> s = true;
			case field_1073 -> u = true;
			case field_1056 -> i = true;
			case field_1070 -> { return field_24360; }
			default -> color = class_5251.method_27718(f);
		}
		return new class_2583(color, b, i, u, s, o);
	}

	/**
	 * Compares colour and the five flags only; the real Style also compares click and hover
	 * events, insertion and font.
	 */
	@Override
	public boolean equals(Object o) {
		return this == o || o instanceof class_2583 s && Objects.equals(field_11855, s.field_11855) && Objects.equals(field_11856, s.field_11856)
			&& Objects.equals(field_11852, s.field_11852) && Objects.equals(field_11851, s.field_11851)
			&& Objects.equals(field_11857, s.field_11857) && Objects.equals(field_11861, s.field_11861);
	}

	@Override
	public int hashCode() { return Objects.hash(field_11855, field_11856, field_11852, field_11851, field_11857, field_11861); }
}
