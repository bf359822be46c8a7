// Stand-in for Fabric API's WorldRenderEvents; the host fires LAST after the world is drawn.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;

public final class WorldRenderEvents {
	public static final Event<Last> LAST = Event.create(l -> ctx -> l.forEach(x -> x.onLast(ctx)));

	public interface Last { void onLast(WorldRenderContext context); }
}
