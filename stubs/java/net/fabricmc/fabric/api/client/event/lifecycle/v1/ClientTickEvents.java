// Stand-in for Fabric API's ClientTickEvents; the host fires them around each client tick.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;

public final class ClientTickEvents {
	public static final Event<StartTick> START_CLIENT_TICK = Event.create(l -> c -> l.forEach(x -> x.onStartTick(c)));
	public static final Event<EndTick> END_CLIENT_TICK = Event.create(l -> c -> l.forEach(x -> x.onEndTick(c)));

	public interface StartTick { void onStartTick(class_310 client); }
	public interface EndTick { void onEndTick(class_310 client); }
}
