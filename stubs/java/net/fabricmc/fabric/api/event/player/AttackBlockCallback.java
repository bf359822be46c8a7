// Stand-in for Fabric API's AttackBlockCallback: the first listener answering other than PASS wins.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;

public interface AttackBlockCallback {
	Event<AttackBlockCallback> EVENT = Event.create(l -> (p, w, h, pos, d) -> {
		for (AttackBlockCallback x : l) {
			class_1269 r = x.interact(p, w, h, pos, d);
			if (r != class_1269.field_5811) return r;
		}
		return class_1269.field_5811;
	});

	class_1269 interact(class_1657 player, class_1937 world, class_1268 hand, class_2338 pos, class_2350 direction);
}
