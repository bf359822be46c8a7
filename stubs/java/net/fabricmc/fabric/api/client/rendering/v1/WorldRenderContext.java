// Stand-in for Fabric API's WorldRenderContext: what the world pass hands to its listeners.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_638;
import net.minecraft.class_757;
import net.minecraft.class_761;

public record WorldRenderContext(class_761 worldRenderer, class_4587 matrixStack, float tickDelta, class_4184 camera,
		class_757 gameRenderer, class_638 world, class_4597 consumers) {
}
