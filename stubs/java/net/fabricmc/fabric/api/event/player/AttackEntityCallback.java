// Stand-in for Fabric API's AttackEntityCallback: the first listener answering other than PASS wins.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3966;

public interface AttackEntityCallback {
	Event<AttackEntityCallback> EVENT = Event.create(l -> (p, w, h, e, hit) -> {
		for (AttackEntityCallback x : l) {
			class_1269 r = x.interact(p, w, h, e, hit);
			if (r != class_1269.field_5811) return r;
		}
		return class_1269.field_5811;
	});

	class_1269 interact(class_1657 player, class_1937 world, class_1268 hand, class_1297 entity, class_3966 hitResult);
}
