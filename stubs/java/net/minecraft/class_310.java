// Stand-in for Minecraft 1.20.1's MinecraftClient: the client tick, frames, screens, joining and leaving a world.
package net.minecraft;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;

public class class_310 extends class_4093<Runnable> {
	private static class_310 instance;

	private final Thread field_1696 = Thread.currentThread();
	private final class_1041 field_1704;
	public final class_315 field_1690;
	public final class_309 field_1774;
	public final class_312 field_1729;
	public final class_327 field_1772;
	public final class_757 field_1773;
	public final class_761 field_1769;
	private final class_898 field_1731;
	private final class_776 field_1756;
	private final class_4599 field_20909;
	public class_638 field_1687;
	public class_746 field_1724;
	public class_636 field_1761;
	public class_437 field_1755;
	public class_239 field_1765;
	public class_1297 field_1719;
	public boolean field_1730 = true;
	private class_1132 field_1766;
	/** Host side: the sprite contents built by the last resource reload. */
	public final List<class_7764> sprites = new ArrayList<>();

	public class_310(File runDirectory) {
		instance = this;
		runDirectory.mkdirs();
		this.field_1704 = new class_1041();
		this.field_1690 = new class_315(this, runDirectory);
		this.field_1774 = new class_309(this);
		this.field_1729 = new class_312(this);
		this.field_1772 = new class_327();
		this.field_20909 = new class_4599();
		this.field_1731 = new class_898();
		this.field_1756 = new class_776();
		this.field_1769 = new class_761(this);
		this.field_1773 = new class_757(this);
	}

	public static class_310 method_1551() {
		return instance;
	}

	@Override
	protected Thread method_3777() {
		return field_1696;
	}

	public class_1041 method_22683() { return field_1704; }
	public class_4599 method_22940() { return field_20909; }
	public class_898 method_1561() { return field_1731; }
	public class_776 method_1541() { return field_1756; }
	public class_1297 method_1560() { return field_1719; }
	public class_1132 method_1576() { return field_1766; }

	public class_634 method_1562() {
		return field_1724 == null ? null : field_1724.field_3944;
	}

	public void method_1507(class_437 screen) {
		if (field_1755 != null) field_1755.method_25432();
		field_1755 = screen;
		if (screen != null) {
			field_1729.method_1610();
			class_304.method_1437();
			screen.method_25423(this, field_1704.method_4486(), field_1704.method_4502());
		} else {
			field_1729.method_1612();
		}
	}

	/** One client tick, in the order of host.md's "Client tick". */
	public void method_1574() {
		method_5383();
		if (field_1724 != null) field_1724.field_3944.receivePackets();
		ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(this);
		if (field_1755 != null) field_1755.method_25393();
		if (field_1687 != null && field_1724 != null) {
			field_1724.method_5773();
			method_1508();
			field_1687.method_8441(() -> true);
			// The integrated server is ticked here on the client thread, unlike Minecraft, where
			// it runs on its own thread.
			field_1766.method_3748(() -> true);
			if (field_1724 != null) field_1724.field_3944.receivePackets();
		}
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
	}

	/**
	 * Handles only the attack and use keys, unlike Minecraft, which also handles hotbar,
	 * inventory, chat, drop and other keys.
	 */
	private void method_1508() {
		if (field_1761 == null) return;
		while (field_1690.field_1886.method_1436()) method_1536();
		while (field_1690.field_1904.method_1436()) method_1583();
		if (!field_1690.field_1904.method_1434() && field_1724.method_6115()) field_1724.method_6075();
		if (field_1690.field_1904.method_1434() && !field_1724.method_6115()) method_1583();
		method_1590(field_1755 == null && field_1690.field_1886.method_1434() && field_1729.method_1613());
	}

	private boolean method_1536() {
		if (field_1765 == null || field_1724 == null) return false;
		boolean broke = false;
		switch (field_1765.method_17783()) {
			case field_1331 -> field_1761.method_2918(field_1724, ((class_3966) field_1765).method_17782());
			case field_1332 -> {
				class_3965 hit = (class_3965) field_1765;
				if (!field_1687.method_8320(hit.method_17777()).method_26215()) {
					broke = field_1761.method_2910(hit.method_17777(), hit.method_17780());
				}
			}
			default -> field_1724.method_7350();
		}
		field_1724.method_6104(class_1268.field_5808);
		return broke;
	}

	/**
	 * Only an item matching field_8255 is used, set directly on the player, unlike Minecraft,
	 * which goes through the interaction manager and tries entity and block targets first.
	 */
	private void method_1583() {
		for (class_1268 hand : class_1268.values()) {
			if (field_1724.method_5998(hand).method_31574(class_1802.field_8255)) {
				field_1724.method_6019(hand);
				return;
			}
		}
	}

	/**
	 * Skips Minecraft's attack cooldown, using-item check and breaking particles, and does not
	 * cancel breaking when the target is not a block, which Minecraft does.
	 */
	private void method_1590(boolean breaking) {
		if (!breaking) {
			field_1761.method_2925();
			return;
		}
		if (field_1765 instanceof class_3965 hit && field_1765.method_17783() == class_239.class_240.field_1332
				&& !field_1687.method_8320(hit.method_17777()).method_26215()
				&& field_1761.method_2902(hit.method_17777(), hit.method_17780())) {
			field_1724.method_6104(class_1268.field_5808);
		}
	}

	/** One frame, in the order of host.md's "Frame". */
	public void method_1523(boolean tick) {
		// Tick delta is fixed at 1.0 here, unlike Minecraft, which passes the partial tick.
		field_1773.method_3192(1.0F, System.nanoTime(), tick);
	}

	/** Rebuilds every block and item texture, so SpriteContents is made anew for each. */
	public CompletableFuture<Void> method_1521() {
		sprites.clear();
		for (class_2248 block : class_7923.field_41175) sprites.add(sprite(class_7923.field_41175.method_10221(block), "block/"));
		for (class_1792 item : class_7923.field_41178) sprites.add(sprite(class_7923.field_41178.method_10221(item), "item/"));
		field_1769.method_3279();
		// Returns an already completed future, unlike Minecraft, whose reload runs asynchronously.
		return CompletableFuture.completedFuture(null);
	}

	/**
	 * Textures are made from the identifier's hash, unlike Minecraft, which loads them from
	 * resource packs.
	 */
	private static class_7764 sprite(class_2960 id, String folder) {
		class_1011 image = new class_1011(16, 16, false);
		int h = id.hashCode();
		for (int x = 0; x < 16; x++) {
			for (int y = 0; y < 16; y++) {
				int shade = ((x * 7 + y * 13 + h) & 63);
				int alpha = folder.equals("item/") && (x < 2 || y < 2) ? 0 : 255;
				int r = ((h >> 16) & 0xBF) + shade, g = ((h >> 8) & 0xBF) + shade, b = (h & 0xBF) + shade;
				image.method_4305(x, y, alpha << 24 | b << 16 | g << 8 | r);
			}
		}
		return new class_7764(new class_2960(id.method_12836(), folder + id.method_12832()), image);
	}

	/** Host side of startIntegratedServer: starts the integrated server with a small flat world and joins it. */
	public void method_29606(String levelName) {
		field_1766 = new class_1132(this, levelName);
		class_3244 serverHandler = field_1766.connect();
		class_634 handler = new class_634(this, serverHandler);
		field_1687 = new class_638(handler, field_1766.method_30002());
		handler.setWorld(field_1687);
		field_1761 = new class_636(this, handler);
		class_3222 sp = serverHandler.field_14140;
		field_1724 = new class_746(this, field_1687, handler, sp);
		field_1719 = field_1724;
		field_1687.method_18107(field_1724.method_5628(), field_1724);
		field_1769.method_3244(field_1687);
		ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(handler, (c, b) -> {}, this);
	}

	public void method_1481(class_638 world) {
		field_1687 = world;
		field_1769.method_3244(world);
	}

	public void method_18099() {
		class_634 handler = method_1562();
		if (handler != null) {
			ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(handler, this);
			field_1766.disconnect(handler.serverHandler());
		}
		method_1507(null);
		field_1687 = null;
		field_1724 = null;
		field_1719 = null;
		field_1761 = null;
		field_1765 = null;
		field_1766 = null;
		field_1769.method_3244(null);
	}

	public void method_1592() {
		ClientLifecycleEvents.CLIENT_STOPPING.invoker().onClientStopping(this);
	}
}
