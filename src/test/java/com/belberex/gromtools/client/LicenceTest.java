/*
 * Checks the licence gate with no key stored. Feature and menu bindings only open KeyScreen and
 * leave every setting as it was. The key screen's buttons and Enter send activation requests to
 * LicenseServer, and each refusal must leave no key behind. settings() packs the public
 * ToolsConfig fields and five feature flags into one string, so comparing it before and after
 * catches any change.
 */
package com.belberex.gromtools.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belberex.gromtools.TestHost;

import java.lang.reflect.Field;
import java.nio.file.Files;

import net.minecraft.class_156;
import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_364;
import net.minecraft.client.main.Host;
import net.minecraft.client.main.LicenseServer;

import org.junit.jupiter.api.Test;

class LicenceTest {
	private static String settings() throws Exception {
		StringBuilder sb = new StringBuilder();
		// getFields lists only public fields, and get(null) reads them as statics.
		for (Field f : ToolsConfig.class.getFields()) sb.append(f.getName()).append('=').append(f.get(null)).append(';');
		return sb.append(Xray.active).append(FreeCam.active).append(Speed.on).append(Spinner.on).append(SpamChat.on).toString();
	}

	@Test
	void featureAndMenuKeysOpenTheEntryScreenAndChangeNothingWithoutKey() throws Exception {
		class_310 mc = TestHost.start();
		String before = settings();
		for (String id : new String[] {"xray", "esp", "lang", "reachdist", "menu"}) {
			TestHost.pressBinding(id);
			Host.tick();
			// LoginCheckScreen.entry() without a stored key
			assertInstanceOf(KeyScreen.class, mc.field_1755, id);
			// Escape (256) closes the screen before the next binding is tried.
			Host.press(256);
			assertEquals(null, mc.field_1755);
		}
		assertEquals(before, settings());
		// An empty action bar shows that no feature reported a change.
		assertTrue(mc.field_1724.actionBar.isEmpty());
	}

	@Test
	void keyScreenOpensKeyPageSendsKeysAndShowsRefusal() throws Exception {
		class_310 mc = TestHost.start();
		TestHost.pressBinding("menu");
		Host.tick();
		assertInstanceOf(KeyScreen.class, mc.field_1755);
		// Typed in lowercase; refused() expects the body to end in the upper-case key, so the key
		// is upper-cased before it is sent.
		Host.type("cg-abcd-efgh-ijkl-mnop");
		Host.clickWidget("Lấy key (mở trình duyệt)");
		assertTrue(class_156.class_158.opened.contains(LicenseKey.GET_KEY_URL));

		int n = LicenseServer.REQUESTS.size();
		Host.clickWidget("Kích hoạt key");
		refused(n + 1);
		// Each text field is clicked so it has focus, and the Enter below is sent from inside the
		// field, making a second request.
		for (class_364 e : mc.field_1755.method_25396())
			if (e instanceof class_342 f) Host.click(f.method_46426() + 4, f.method_46427() + 4);
		Host.press(257); // Enter in the field
		refused(n + 2);

		Host.press(256);
		TestHost.pressBinding("menu");
		Host.tick();
		// A malformed key is turned down on the client: the request count stays at n + 2 and the
		// invalid-key message is drawn.
		Host.type("AB12 ");
		Host.press(257);
		assertFalse(LicenseKey.busy());
		assertEquals(n + 2, LicenseServer.REQUESTS.size());
		assertTrue(TestHost.drawn("Key không hợp lệ. Dán đúng key lấy từ trang web."));
		Host.press(256);
	}

	private static void refused(int requests) throws Exception {
		// Waits for the request to end. It then checks the newest body, that the drawn message is
		// a final one and not one starting "Đang", and that no key and no licence file remain.
		TestHost.tickUntil(() -> !LicenseKey.busy());
		assertEquals(requests, LicenseServer.REQUESTS.size());
		String body = LicenseServer.REQUESTS.get(requests - 1);
		assertTrue(body.startsWith("action=activate&device=") && body.endsWith("&key=CG-ABCD-EFGH-IJKL-MNOP"), body);
		assertTrue(TestHost.drawn(LicenseKey.message()));
		assertFalse(LicenseKey.message().startsWith("Đang"));
		assertFalse(LicenseKey.valid() || LicenseKey.hasKey());
		assertFalse(Files.exists(TestHost.dir.resolve("config/gromtools-license.json")));
	}
}
