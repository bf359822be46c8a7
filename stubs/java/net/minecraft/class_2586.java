// Stand-in for Minecraft 1.20.1's BlockEntity (the stand-in has no BlockEntityType) (the real host cannot be had here).
package net.minecraft;

public class class_2586 {
	protected final class_2338 field_11867;
	private class_2680 field_11866;

	public class_2586(class_2338 pos, class_2680 state) {
		this.field_11867 = pos.method_10062();
		this.field_11866 = state;
	}

	public class_2338 method_11016() { return field_11867; }
	public class_2680 method_11010() { return field_11866; }
	public void method_31664(class_2680 state) { this.field_11866 = state; }
}
