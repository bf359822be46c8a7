// Stand-in for Minecraft 1.20.1's ClientWorld: shares the integrated server's chunk storage and non-player entities.
package net.minecraft;

public class class_638 extends class_1937 {
	private final class_634 field_3690;
	private final class_631 field_3701 = new class_631(this);

	public class_638(class_634 handler, class_1937 serverWorld) {
		super(serverWorld.method_27983(), true, serverWorld.storage);
		this.field_3690 = handler;
		setTime(serverWorld.method_8510());
	}

	public class_631 method_2935() {
		return field_3701;
	}

	@Override
	public class_2802 method_8398() {
		return field_3701;
	}

	public Iterable<class_1297> method_18112() {
		return allEntities();
	}

	public void method_18107(int id, class_742 player) {
		method_8649(player);
	}
}
