// Stand-in for Minecraft 1.20.1's ShaderProgram (the real host cannot be had here): a named program, nothing compiled.
package net.minecraft;

public class class_5944 {
	/** Host-only: a program by name. */
	public class_5944(String name) {  }

}
