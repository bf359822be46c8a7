/*
 * Checks the menu's language switch, the saving and clamped reading of settings in
 * config/gromtools.json, and the switches a user with no config file gets turned on. Each test
 * starts its own host and unlocks it.
 */
package com.belberex.gromtools.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belberex.gromtools.TestHost;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.client.main.Host;

import org.junit.jupiter.api.Test;

class MenuTest {
	@Test
	void languageKeyCyclesViEnZhAndTheMenuFollows() throws Exception {
		class_310 mc = TestHost.start();
		TestHost.unlock();
		// Starting from vi, three presses of the lang key go to en, zh and back to vi. Each step
		// checks the last action bar line, then checks one tab and one row in the reopened menu.
		String[][] steps = {
			{"en", "Language: English", "Combat", "Auto attack"},
			{"zh", "语言：中文", "战斗", "自动攻击"},
			{"vi", "Ngôn ngữ: Tiếng Việt", "Chiến đấu", "Tự đánh"}};
		for (String[] s : steps) {
			TestHost.key("lang");
			assertEquals(s[0], ToolsConfig.lang);
			List<String> bar = mc.field_1724.actionBar;
			assertEquals(s[1], bar.get(bar.size() - 1));
			TestHost.key("menu");
			assertInstanceOf(ToolsScreen.class, mc.field_1755);
			assertTrue(TestHost.drawn(s[2]) && TestHost.drawn(s[3]), s[0]);
			Host.press(256);
		}
	}

	@Test
	void menuSwitchIsSavedAndReadBackClamped() throws Exception {
		class_310 mc = TestHost.start();
		TestHost.unlock();
		boolean was = ToolsConfig.autoAttackPlayers;
		TestHost.key("menu");
		assertTrue(TestHost.drawn(Lang.t("mod.autoAttackPlayers")));
		// Clicking the row flips the switch, and Escape writes the file that is read below.
		TestHost.click(Lang.t("mod.autoAttackPlayers"));
		Host.press(256);

		Path file = TestHost.dir.resolve("config/gromtools.json");
		JsonObject o = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
		assertEquals(!was, o.get("autoAttackPlayers").getAsBoolean());
		// Out-of-range values are written, and load must read them back as 40, 6, 5 and 2.
		o.addProperty("camDistance", 500);
		o.addProperty("reachDist", 1);
		o.addProperty("spinSpeed", -3);
		o.addProperty("flatBlocks", 7);
		Files.writeString(file, o.toString());
		// Reset in memory first, so the flipped value seen after load can only come from the file.
		ToolsConfig.autoAttackPlayers = was;
		ToolsConfig.load();
		assertEquals(!was, ToolsConfig.autoAttackPlayers);
		assertEquals(40, ToolsConfig.camDistance);
		assertEquals(6, ToolsConfig.reachDist);
		assertEquals(5, ToolsConfig.spinSpeed);
		assertEquals(2, ToolsConfig.flatBlocks);
		assertEquals(null, mc.field_1755);
	}

	@Test
	void aNewUsersFirstKeyTurnsTheDefaultOnSwitchesBackOn() throws Exception {
		TestHost.start();
		Files.deleteIfExists(TestHost.dir.resolve("config/gromtools.json"));
		// With the file deleted, suspend followed by unlock must turn these four default-on
		// switches back on.
		ToolsConfig.suspend();
		TestHost.unlock();
		assertTrue(ToolsConfig.espLines && ToolsConfig.navLine && ToolsConfig.mobHealth && ToolsConfig.wallAttack);
	}
}
