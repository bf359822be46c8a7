/*
 * Three head hooks on class_634: position, move and head-yaw packets. Each resolves the target
 * entity through field_3699 and asks Fakelag.hold whether to keep the packet. If hold returns
 * true, the vanilla handler is cancelled and does not apply the packet.
 */
package com.belberex.gromtools.mixin;

import com.belberex.gromtools.client.Fakelag;

import net.minecraft.class_1297;
import net.minecraft.class_2684;
import net.minecraft.class_2726;
import net.minecraft.class_2777;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Hold incoming position / move / head-yaw packets of an entity when Fakelag asks
// for it; only checked on the client thread while a world is loaded.
@Mixin(class_634.class)
public abstract class FakeLagMixin {

    @Shadow
    private class_638 field_3699;

    @Inject(method = "onEntityPosition", at = @At("HEAD"), cancellable = true)
    private void gromtools$lagPosition(class_2777 packet, CallbackInfo ci) {
        // When method_18854() is false or field_3699 is null, vanilla handles the packet
        // unchanged, so hold is consulted only on calls where both checks pass.
        if (!class_310.method_1551().method_18854() || this.field_3699 == null) return;
        // This packet is looked up by id in the world. The other two packets resolve themselves
        // against it. No result is null-checked, so hold decides what a missing entity means.
        if (Fakelag.hold(packet, this.field_3699.method_8469(packet.method_11916()))) ci.cancel();
    }

    @Inject(method = "onEntity", at = @At("HEAD"), cancellable = true)
    private void gromtools$lagMove(class_2684 packet, CallbackInfo ci) {
        if (!class_310.method_1551().method_18854() || this.field_3699 == null) return;
        class_1297 e = packet.method_11645(this.field_3699);
        if (Fakelag.hold(packet, e)) ci.cancel();
    }

    @Inject(method = "onEntitySetHeadYaw", at = @At("HEAD"), cancellable = true)
    private void gromtools$lagHead(class_2726 packet, CallbackInfo ci) {
        if (!class_310.method_1551().method_18854() || this.field_3699 == null) return;
        class_1297 e = packet.method_11786(this.field_3699);
        if (Fakelag.hold(packet, e)) ci.cancel();
    }
}
