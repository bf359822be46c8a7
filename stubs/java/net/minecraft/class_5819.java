// Stand-in for Minecraft 1.20.1's math.random.Random (the real host cannot be had here): a wrapper of java.util.Random.
package net.minecraft;

public interface class_5819 {
	static class_5819 method_43047() { return new Impl(new java.util.Random()); }

	long method_43055();

	/** The one implementation of the stand-in. */
	final class Impl implements class_5819 {
		private final java.util.Random random;

		Impl(java.util.Random random) { this.random = random; }

		public long method_43055() { return random.nextLong(); }
	}
}
