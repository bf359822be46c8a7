// Stand-in for Minecraft 1.20.1's Identifier (the real host cannot be had here).
package net.minecraft;

public class class_2960 implements Comparable<class_2960> {
	public static final String field_33381 = "minecraft";
	private final String field_13353;
	private final String field_13355;

	public class_2960(String namespace, String path) {
		// Bad characters throw IllegalArgumentException in this stub, unlike Minecraft's
		// Identifier, which throws its own InvalidIdentifierException.
		if (!namespace.matches("[a-z0-9_.-]*")) throw new IllegalArgumentException("Non [a-z0-9_.-] character in namespace of location: " + namespace + ":" + path);
		if (!path.matches("[a-z0-9/._-]*")) throw new IllegalArgumentException("Non [a-z0-9/._-] character in path of location: " + namespace + ":" + path);
		this.field_13353 = namespace;
		this.field_13355 = path;
	}

	public class_2960(String id) { this(method_12830(id, ':')); }
	private class_2960(String[] parts) { this(parts[0], parts[1]); }

	protected static String[] method_12830(String id, char sep) {
		String[] out = {field_33381, id};
		int i = id.indexOf(sep);
		if (i >= 0) {
			out[1] = id.substring(i + 1);
			if (i >= 1) out[0] = id.substring(0, i);
		}
		return out;
	}

	public String method_12832() { return field_13355; }
	public String method_12836() { return field_13353; }

	@Override
	public String toString() { return field_13353 + ":" + field_13355; }

	@Override
	public boolean equals(Object o) {
		return this == o || o instanceof class_2960 id && field_13353.equals(id.field_13353) && field_13355.equals(id.field_13355);
	}

	@Override
	public int hashCode() { return 31 * field_13353.hashCode() + field_13355.hashCode(); }

	@Override
	public int compareTo(class_2960 o) {
		int i = field_13355.compareTo(o.field_13355);
		return i == 0 ? field_13353.compareTo(o.field_13353) : i;
	}
}
