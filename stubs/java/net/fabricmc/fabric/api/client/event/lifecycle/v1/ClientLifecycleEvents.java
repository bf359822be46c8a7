// Stand-in for Fabric API's ClientLifecycleEvents; the host fires CLIENT_STOPPING when it stops.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;

public final class ClientLifecycleEvents {
	public static final Event<ClientStopping> CLIENT_STOPPING = Event.create(l -> c -> l.forEach(x -> x.onClientStopping(c)));

	public interface ClientStopping { void onClientStopping(class_310 client); }
}
