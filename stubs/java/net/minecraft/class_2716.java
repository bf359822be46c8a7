// Stand-in for Minecraft 1.20.1's EntitiesDestroyS2CPacket: server entities that the client must drop.
package net.minecraft;

public class class_2716 implements class_2596<class_2602> {
	private final int[] ids;

	public class_2716(int... ids) {
		this.ids = ids;
	}

	@Override
	public void method_11054(class_2602 listener) {
		listener.method_11095(this);
	}

	/** Host side: the ids (the real getter returns a fastutil IntList, not on this classpath). */
	public int[] ids() { return ids; }
}
