package com.belberex.gromtools;

import com.belberex.gromtools.client.LicenseKey;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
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

	/** Presses the key bound to the mod's key binding with this id (key.gromtools.<id>). */
	public static void pressBinding(String id) {
		for (class_304 k : class_310.method_1551().field_1690.field_1839) {
			if (k.method_1431().equals("key.gromtools." + id)) {
				class_304.method_1420(class_3675.method_15981(k.method_1428()));
				return;
			}
		}
		throw new IllegalArgumentException(id);
	}
}
