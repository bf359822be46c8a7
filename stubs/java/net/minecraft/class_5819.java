// Stand-in for Minecraft 1.20.1's math.random.Random (the real host cannot be had here): a wrapper of java.util.Random.
package net.minecraft;

public interface class_5819 {
	static class_5819 method_43047() { return new Impl(new java.util.Random()); }
	static class_5819 method_43049(long seed) { return new Impl(new java.util.Random(seed)); }
	static class_5819 method_43053() { return method_43047(); }

	class_5819 method_38420();
	void method_43052(long seed);
	int method_43054();
	int method_43048(int bound);
	long method_43055();
	boolean method_43056();
	float method_43057();
	double method_43058();
	double method_43059();

	default int method_39332(int min, int max) { return method_43048(max - min + 1) + min; }
	default int method_43051(int min, int max) { return method_43048(max - min) + min; }
	default void method_33650(int count) { for (int i = 0; i < count; i++) method_43054(); }

	/** The one implementation of the stand-in. */
	final class Impl implements class_5819 {
		private final java.util.Random random;

		Impl(java.util.Random random) { this.random = random; }

		public class_5819 method_38420() { return new Impl(new java.util.Random(random.nextLong())); }
		public void method_43052(long seed) { random.setSeed(seed); }
		public int method_43054() { return random.nextInt(); }
		public int method_43048(int bound) { return random.nextInt(bound); }
		public long method_43055() { return random.nextLong(); }
		public boolean method_43056() { return random.nextBoolean(); }
		public float method_43057() { return random.nextFloat(); }
		public double method_43058() { return random.nextDouble(); }
		public double method_43059() { return random.nextGaussian(); }
	}
}
