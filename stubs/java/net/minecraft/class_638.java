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

	/** A copy of a server entity that the server tracks on its own (it goes to this world's own entities). */
	public void method_2942(int id, class_1297 entity) {
		synchronized (storage) {
			own.add(entity);
		}
	}

	public void method_2945(int id, class_1297.class_5529 reason) {
		class_1297 e = method_8469(id);
		if (e != null) e.method_31745(reason);
	}

	public void method_18107(int id, class_742 player) {
		method_8649(player);
	}
}
