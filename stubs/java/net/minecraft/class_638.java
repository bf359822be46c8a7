// Stand-in for Minecraft 1.20.1's ClientWorld: shares the integrated server's chunk storage and non-player entities.
package net.minecraft;

public class class_638 extends class_1937 {
	private final class_631 field_3701 = new class_631(this);

	public class_638(class_634 handler, class_1937 serverWorld) {
		super(serverWorld.method_27983(), true, serverWorld.storage);
		setTime(serverWorld.method_8510());
	}

	/** The client world's tick: its time advances (the entities are the server's, ticked there). */
	public void method_8441(java.util.function.BooleanSupplier shouldKeepTicking) {
		tickTime();
	}

	public class_631 method_2935() {
		return field_3701;
	}

	public Iterable<class_1297> method_18112() {
		return allEntities();
	}

	public void method_18107(int id, class_742 player) {
		method_8649(player);
	}
}
