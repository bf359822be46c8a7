package com.belberex.gromtools.client;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belberex.gromtools.TestHost;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_310;
import net.minecraft.client.main.Host;
import net.minecraft.client.main.LicenseServer;

import org.junit.jupiter.api.Test;

class LoginCheckTest {
	@Test
	void storedKeyIsRecheckedThenRefusedToKeyScreen() throws Exception {
		class_310 mc = TestHost.start();
		// A record written before boot would be rechecked (and refused) by init() at once, racing the
		// menu key; so it is written now and read by init()'s own loader, with the periodic recheck not due.
		Path record = TestHost.dir.resolve("config/gromtools-license.json");
		String hash = "ab".repeat(32);
		Files.writeString(record, "{\"keySha256\":\"" + hash + "\",\"expires\":0,\"sig\":\"" + "cd".repeat(32)
			+ "\",\"device\":\"" + LicenseKey.device() + "\"}");
		Method load = LicenseKey.class.getDeclaredMethod("loadSaved");
		load.setAccessible(true);
		load.invoke(null);
		Field last = LicenseKey.class.getDeclaredField("lastCheck");
		last.setAccessible(true);
		last.setLong(null, System.currentTimeMillis());
		int n = LicenseServer.REQUESTS.size();

		TestHost.pressBinding("menu");
		Host.tick();
		assertInstanceOf(LoginCheckScreen.class, mc.field_1755);
		assertTrue(TestHost.drawn("Đang kiểm tra key..."));
		TestHost.tickUntil(() -> !(mc.field_1755 instanceof LoginCheckScreen));

		assertInstanceOf(KeyScreen.class, mc.field_1755);
		assertTrue(LicenseServer.REQUESTS.get(n).matches("action=check&device=\\w+&key_sha256=" + hash));
		assertFalse(LicenseKey.hasKey() || LicenseKey.valid());
		assertFalse(Files.exists(record));
	}
}
