package com.belberex.gromtools;

import com.belberex.gromtools.client.LicenseKey;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.client.main.Frame;
import net.minecraft.client.main.Host;
import net.minecraft.client.main.LicenseServer;

/** Boots the client through the start's own path (agent, entrypoints, join); tests only. */
public final class TestHost {
	public static Path dir;

	private TestHost() {}

	public static class_310 start() throws Exception {
		if (dir == null) {
			dir = Files.createTempDirectory("gromtools");
			System.setProperty("fabric.configDir", dir.resolve("config").toString());
			LicenseServer.start();
			Host.boot(dir.toFile());
			Host.join();
			Host.ticks(2);
		}
		return class_310.method_1551();
	}

	/** Puts LicenseKey in the VALID state by reflection, as an accepted key would, and resumes the features. */
	public static void unlock() throws Exception {
		Field state = LicenseKey.class.getDeclaredField("state");
		state.setAccessible(true);
		state.set(null, LicenseKey.State.VALID);
		Method gate = LicenseKey.class.getDeclaredMethod("gate", boolean.class);
		gate.setAccessible(true);
		gate.invoke(null, true);
	}

	/** Presses the key bound to the mod's key binding with this id (key.gromtools.<id>); an unbound one is bound to F24 for the press. */
	public static void pressBinding(String id) {
		for (class_304 k : class_310.method_1551().field_1690.field_1839) {
			if (k.method_1431().equals("key.gromtools." + id)) {
				boolean unbound = k.method_1415();
				if (unbound) bind(k, class_3675.method_15985(313, 0));
				class_304.method_1420(class_3675.method_15981(k.method_1428()));
				if (unbound) bind(k, class_3675.field_16237);
				return;
			}
		}
		throw new IllegalArgumentException(id);
	}

	/** Presses the mod key binding with this id, then runs a tick so its action happens. */
	public static void key(String id) {
		pressBinding(id);
		Host.tick();
	}

	private static void bind(class_304 k, class_3675.class_306 key) {
		k.method_1422(key);
		class_304.method_1426();
	}

	/** Ticks every 20 ms until done holds or 15 s pass (the licence endpoint answers on another thread). */
	public static void tickUntil(BooleanSupplier done) throws InterruptedException {
		long until = System.currentTimeMillis() + 15_000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < until) {
			Thread.sleep(20);
			Host.tick();
		}
	}

	/** Draws a frame and tells whether it drew this text. */
	public static boolean drawn(String text) {
		Host.frame();
		return Frame.texts.stream().anyMatch(t -> t.text().equals(text));
	}

	/** Draws a frame and returns where it drew this text. */
	public static Frame.Text at(String text) {
		Host.frame();
		return Frame.texts.stream().filter(t -> t.text().equals(text)).findFirst().orElseThrow(() -> new AssertionError(text));
	}

	/** Clicks the open screen where a frame draws this text. */
	public static void click(String text) {
		Frame.Text t = at(text);
		Host.click(t.x() + 1, t.y() + 1);
	}

	/** Between tests: removes the mobs, restores the ground near 0, 0, empties the inventory, lets keys go and
	 *  puts the player (client and server object) on the grass at 0.5, 0.5 looking along yaw, pitch. */
	public static void reset(float yaw, float pitch) {
		class_310 mc = class_310.method_1551();
		for (class_1297 e : Host.serverWorld().allEntities()) if (!(e instanceof class_1657)) e.method_31745(class_1297.class_5529.field_26999);
		for (int x = -16; x <= 16; x++) for (int z = -16; z <= 16; z++) for (int y = -62; y < -54; y++) {
			class_2680 st = (y < -60 ? class_2246.field_10566 : y == -60 ? class_2246.field_10219 : class_2246.field_10124).method_9564();
			if (Host.serverWorld().method_8320(new class_2338(x, y, z)) != st) Host.place(new class_2338(x, y, z), st);
		}
		class_304.method_1437();
		mc.field_1729.method_1612();
		mc.field_1724.method_31548().method_5448();
		mc.field_1724.method_31548().field_7545 = 0;
		for (class_1657 p : new class_1657[] {mc.field_1724, Host.serverPlayer()}) {
			p.method_5808(0.5, -59, 0.5, yaw, pitch);
			p.method_18800(0, 0, 0);
			p.field_6017 = 0;
		}
		mc.field_1724.chat.clear();
		mc.field_1724.actionBar.clear();
		Host.frame();
	}
}
