// Stand-in for Fabric API's HudRenderCallback; the host fires it when the HUD is drawn.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_332;

public interface HudRenderCallback {
	Event<HudRenderCallback> EVENT = Event.create(l -> (ctx, td) -> l.forEach(x -> x.onHudRender(ctx, td)));

	void onHudRender(class_332 drawContext, float tickDelta);
}
