// Stand-in for Minecraft 1.20.1's VertexFormat (the real host cannot be had here); DrawMode knows how many vertices make one primitive.
package net.minecraft;

public class class_293 {
	private final String name;

	/** Host-only: a named format. */
	public class_293(String name) { this.name = name; }

	@Override public String toString() { return name; }

	public enum class_5596 {
		field_29344(2), field_27382(4);

		public final int field_27384;

		class_5596(int firstVertexCount) { field_27384 = firstVertexCount; }
	}
}
