// Stand-in for Minecraft 1.20.1's ShaderProgram (the real host cannot be had here): a named program, nothing compiled.
package net.minecraft;

public class class_5944 {
	private final String name;

	/** Host-only: a program by name. */
	public class_5944(String name) { this.name = name; }

	public String method_35787() { return name; }
}
