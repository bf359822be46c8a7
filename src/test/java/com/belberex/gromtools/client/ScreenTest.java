/*
 * Drives the menu and the feature screens with simulated clicks, drags, wheel turns, keys and
 * typing. It then checks ToolsConfig, the key bindings, the server player and what Frame drew.
 * drag and dragThumb move the cursor with button 0 held, menu opens the menu on a tab, and row and
 * oreRows read list rows from the drawn texts. Scrolling and window dragging are checked by
 * comparing text y positions before and after.
 */
package com.belberex.gromtools.client;

import static com.belberex.gromtools.TestHost.at;
import static com.belberex.gromtools.TestHost.click;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belberex.gromtools.ServerLogic;
import com.belberex.gromtools.TestHost;

import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.util.List;

import net.minecraft.class_156;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_3675;
import net.minecraft.client.main.Frame;
import net.minecraft.client.main.Host;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The menu, key rebinding and the feature screens, driven as a user would: clicks, drags, wheel, keys and typing. */
class ScreenTest {
	class_310 mc;

	@BeforeEach
	void boot() throws Exception {
		mc = TestHost.start();
		TestHost.unlock();
		mc.method_1507(null);
		TestHost.reset(0, 0);
	}

	static void drag(double x, double y, double dx, double dy) {
		// Press at (x, y), move by (dx, dy) with the button down, then release.
		Host.cursor(x, y);
		Host.mouse(0, true);
		Host.cursor(x + dx, y + dy);
		Host.mouse(0, false);
	}

	/** Drags the drawn scrollbar thumb (a 4 px accent fill) by dy. */
	static void dragThumb(double dy) {
		Host.frame();
		// The thumb is the first fill 4 px wide in either of the two accent colours; it is grabbed
		// 2 px inside its corner.
		Frame.Fill f = Frame.fills.stream().filter(x -> x.x2() - x.x1() == 4 && (x.color() == 0xFF7C5CFF || x.color() == 0xFFA58BFF)).findFirst().orElseThrow();
		drag(f.x1() + 2, f.y1() + 2, 0, dy);
	}

	static void menu(String tab) {
		TestHost.key("menu");
		click(Lang.t(tab));
	}

	@Test
	void menuTabsShowTheirRowsWhoseTogglesChipsLanguageLinksAndCloseWork() {
		menu("tab.move");
		assertTrue(TestHost.drawn(Lang.t("mod.phase")) && !TestHost.drawn(Lang.t("mod.autoAttack")));
		// Each click moves the freecam speed from 12 through 24, 48 and 96, wraps to 4 and 8, then
		// comes back to 12.
		int[] speeds = {24, 48, 96, 4, 8, 12};
		assertEquals(12, ToolsConfig.freeCamSpeed);
		for (int v : speeds) {
			click(Lang.t("mod.freecamSpeed"));
			assertEquals(v, ToolsConfig.freeCamSpeed);
			assertTrue(TestHost.drawn(v + " " + Lang.t("ui.blockPerSec")));
		}
		boolean was = ToolsConfig.phase;
		// Two clicks flip phase and flip it back, leaving the setting as it was found. The tick
		// after each click lets the flag reach the server player.
		for (boolean on : new boolean[] {!was, was}) {
			click(Lang.t("mod.phase"));
			Host.tick();
			assertEquals(on, ToolsConfig.phase);
			assertEquals(on, ServerLogic.isPhasing(Host.serverPlayer()), "the flags reach the server");
		}

		// From vi the label switches to en; clicking "English" and then the label brings back vi.
		click(Lang.label());
		assertEquals("en", ToolsConfig.lang);
		assertTrue(TestHost.drawn("Combat") && TestHost.drawn("English"));
		click("English");
		click(Lang.label());
		assertEquals("vi", ToolsConfig.lang);

		click(Lang.t("tab.about"));
		click(Lang.t("about.chat"));
		// Opened links are recorded in class_156.class_158.opened, and the newest one is checked.
		assertEquals("https://community.example", class_156.class_158.opened.get(class_156.class_158.opened.size() - 1));
		click("×");
		assertNull(mc.field_1755);
	}

	@Test
	void wheelAndScrollbarScrollALongTabAndTheTitleBarDragsTheWindowWithinTheScreen() {
		menu("tab.keys");
		String first = Lang.t("mod.autoAttack"), last = Lang.t("mod.menuKey");
		Frame.Text row = at(first);
		assertFalse(TestHost.drawn(last));
		// One notch down moves the rows up 23 px, and a hundred notches reach the end. Dragging
		// the thumb 300 px up returns to the top.
		Host.scroll(row.x(), row.y(), -1);
		assertEquals(row.y() - 23, at(first).y());
		Host.scroll(row.x(), row.y(), -100);
		assertTrue(TestHost.drawn(last) && !TestHost.drawn(first));
		dragThumb(-300);
		assertEquals(row.y(), at(first).y());
		dragThumb(300);
		assertTrue(TestHost.drawn(last));

		Frame.Text title = at("GROM");
		// The bar is grabbed 60 px right of the title text, and a (5, 3) drag moves the window by
		// exactly that.
		drag(title.x() + 60, title.y(), 5, 3);
		assertEquals(title.x() + 5, at("GROM").x());
		assertEquals(title.y() + 3, at("GROM").y());
		// A (100, 100) drag from the same start ends only 8 px right of the first spot. The
		// following (-8, -8) drag brings the title back to its first y, so y also stopped 8 px
		// further down.
		drag(title.x() + 60, title.y(), 100, 100);
		assertEquals(title.x() + 8, at("GROM").x(), "the window stays on the screen");
		drag(title.x() + 60, title.y(), -8, -8);
		assertEquals(title.y(), at("GROM").y());
		Host.press(256);
	}

	@Test
	void keysTabBindsAKeyOrSideButtonUnbindsCancelsAndShowsSharedKeysRed() {
		class_304 jump = GromToolsClient.keyFor("autojump"), wall = GromToolsClient.keyFor("wallattack");
		boolean on = ToolsConfig.autoJump;
		menu("tab.keys");
		// Clicking a row starts listening, shown as "> <", and the next key press binds it.
		click(Lang.t("mod.autoJump"));
		assertTrue(TestHost.drawn("> <"));
		Host.press(88);
		assertEquals("key.keyboard.x", jump.method_1428());
		click(Lang.t("mod.wallAttack"));
		Host.press(88);
		Host.frame();
		// Two actions now share X, and the shared key is drawn in 0xFFE0524B.
		assertTrue(Frame.texts.stream().anyMatch(t -> t.text().equals("X") && t.color() == 0xFFE0524B), "a shared key is red");
		click(Lang.t("mod.wallAttack"));
		// Escape while listening cancels and keeps X, and the menu stays open.
		Host.press(256);
		assertEquals("key.keyboard.x", wall.method_1428(), "Escape cancels");
		assertInstanceOf(ToolsScreen.class, mc.field_1755);
		click(Lang.t("mod.wallAttack"));
		// Backspace unbinds; with no shared key left, nothing is drawn red.
		Host.press(259);
		assertTrue(wall.method_1415(), "Backspace unbinds");
		Host.frame();
		assertTrue(Frame.texts.stream().noneMatch(t -> t.color() == 0xFFE0524B));
		Host.press(256);
		// With the menu closed, X now toggles auto jump.
		Host.press(88);
		Host.tick();
		assertEquals(!on, ToolsConfig.autoJump, "the action follows the new key");

		menu("tab.keys");
		Frame.Text t = at(Lang.t("mod.autoJump"));
		Host.cursor(t.x() + 1, t.y() + 1);
		// Right-clicking the row unbinds it. Mouse button 3 while listening binds "key.mouse.4",
		// and that button then toggles auto jump back once the menu is closed.
		Host.mouse(1, true);
		Host.mouse(1, false);
		assertTrue(jump.method_1415(), "right click unbinds");
		click(Lang.t("mod.autoJump"));
		Host.mouse(3, true);
		Host.mouse(3, false);
		assertEquals("key.mouse.4", jump.method_1428());
		Host.press(256);
		Host.mouse(3, true);
		Host.mouse(3, false);
		Host.tick();
		assertEquals(on, ToolsConfig.autoJump);
		// Restores jump's binding to class_3675.field_16237 for later tests.
		GromToolsClient.rebind(jump, class_3675.field_16237);
	}

	/** The ore rows the open ore screen lists. */
	static List<String> oreRows(String query) {
		// Forty backspaces clear the previous query; a row is any drawn text containing " · ".
		for (int i = 0; i < 40; i++) Host.press(259);
		Host.type(query);
		Host.frame();
		return Frame.texts.stream().map(Frame.Text::text).filter(s -> s.contains(" · ")).toList();
	}

	@Test
	void oreScreenListsOresByAnySpellingAndItsRowsAndButtonsStartCycleAndStop() {
		OreFinder.clear();
		TestHost.key("ore");
		assertInstanceOf(OreScreen.class, mc.field_1755);
		// The same two rows come back with or without accents, in any case, and for the English
		// name. An unknown query gives no rows and a notice.
		List<String> rows = oreRows("kim cương");
		assertEquals(2, rows.size());
		assertTrue(rows.stream().allMatch(s -> s.contains("quặng kim cương")));
		assertEquals(rows, oreRows("Kim Cuong"));
		assertEquals(rows, oreRows("DIAMOND"));
		assertEquals(List.of(), oreRows("kim xyz"));
		assertTrue(TestHost.drawn("Không có quặng khớp."));

		oreRows("diamond");
		click(rows.get(0));
		String name = rows.get(0).substring(0, rows.get(0).indexOf(" · "));
		assertEquals(name, OreFinder.label());
		// The radius button cycles 32 → 48, 64, 0 (labelled unlimited), 16, 24 and back to 32.
		int[] radii = {48, 64, 0, 16, 24, 32};
		assertEquals(32, ToolsConfig.oreRadius);
		for (int r : radii) {
			Host.clickWidget(ToolsConfig.oreRadius == 0 ? "Bán kính quét: không giới hạn (theo chunk tải)" : "Bán kính quét: " + ToolsConfig.oreRadius + " block");
			assertEquals(r, ToolsConfig.oreRadius);
		}
		// The stop button names the ore being sought, and after the click the finder is inactive.
		Host.clickWidget("Tắt tìm quặng (đang tìm: " + name + ")");
		assertFalse(OreFinder.active());
		Host.clickWidget("Tắt tìm quặng");

		click(rows.get(1));
		Host.press(256);
		TestHost.key("ore");
		// Pressing the ore key while a finder runs stops the finder and opens no screen.
		assertFalse(OreFinder.active(), "the ore key stops a running finder");
		assertNull(mc.field_1755);
	}

	@Test
	void baseScreenSuggestsOffAxisPointsRefusesLettersAppliesClearsAndTogglesTheLine() {
		TestHost.key("basemenu");
		List<class_342> f = mc.field_1755.method_25396().stream().filter(e -> e instanceof class_342).map(e -> (class_342) e).toList();
		// Thirty suggestions are checked. Each must lie between about 20 000 and 150 000 blocks
		// out, at least 1500 from each axis and from the diagonals, with neither coordinate a
		// multiple of 100.
		for (int i = 0; i < 30; i++) {
			Host.clickWidget("Gợi ý điểm ngẫu nhiên");
			int x = Integer.parseInt(f.get(0).method_1882()), z = Integer.parseInt(f.get(1).method_1882());
			double r = Math.hypot(x, z), ax = Math.abs(x), az = Math.abs(z);
			assertTrue(r > 19_999 && r < 150_001 && ax >= 1500 && az >= 1500 && Math.abs(ax - az) >= 1500, x + ", " + z);
			assertTrue(x % 100 != 0 && z % 100 != 0, x + ", " + z);
		}
		Host.clickWidget("Chỉ đường đến điểm này");
		assertTrue(ToolsConfig.destSet);
		assertEquals(f.get(1).method_1882(), Integer.toString(ToolsConfig.destZ));

		Host.clickWidget("X");
		for (int i = 0; i < 10; i++) Host.press(259);
		Host.type("-12a3");
		// The letter is dropped: "-12a3" becomes "-123".
		assertEquals("-123", f.get(0).method_1882());
		Host.clickWidget("Chỉ đường đến điểm này");
		assertEquals(-123, ToolsConfig.destX);

		Host.clickWidget("Xóa điểm đến");
		assertFalse(ToolsConfig.destSet);
		// Clearing empties both fields, and applying empty fields is refused with a message.
		assertEquals("", f.get(0).method_1882() + f.get(1).method_1882());
		Host.clickWidget("Chỉ đường đến điểm này");
		assertFalse(ToolsConfig.destSet);
		assertTrue(TestHost.drawn("Nhập tọa độ X và Z là số nguyên."));

		boolean line = ToolsConfig.navLine;
		// The nav line button shows the current state and flips it, so two clicks restore it.
		Host.clickWidget("Đường chỉ hướng: " + (line ? "BẬT" : "TẮT"));
		assertEquals(!line, ToolsConfig.navLine);
		Host.clickWidget("Đường chỉ hướng: " + (line ? "TẮT" : "BẬT"));
		assertEquals(line, ToolsConfig.navLine);
	}

	static void put(int x, int z, int n, class_2248 b) {
		// Places n blocks two apart along x at y -59, starting at (x, z).
		for (int i = 0; i < n; i++) Host.place(new class_2338(x + 2 * i, -59, z), b.method_9564());
	}

	/** Draws a frame and returns the base finder's row with this number. */
	static Frame.Text row(int n) {
		Host.frame();
		return Frame.texts.stream().filter(t -> t.text().startsWith("#" + n + "  ")).findFirst().orElseThrow();
	}

	@Test
	void baseFinderListPutsLikelyBasesFirstSetsTheDestinationRescansAndScrolls() {
		// Four field_10200 blocks go at (100, 100) and three field_10034 blocks at (-100, -100).
		put(100, 100, 4, class_2246.field_10200);
		put(-100, -100, 3, class_2246.field_10034);
		ToolsConfig.navLine = false;
		TestHost.key("basefinderlist");
		Frame.Text one = row(1), two = row(2);
		assertEquals(one.y(), at("nhiều khả năng của người chơi").y(), "4 dispensers rank above 3 chests of a higher score");
		assertEquals(two.y(), at("có thể là làng / hầm mỏ").y());
		// Clicking row 2 targets the chest cluster's centre: blocks at x -100, -98 and -96 give
		// -98, with z -100. The click also turns the nav line on.
		Host.click(two.x() + 1, two.y() + 1);
		assertTrue(ToolsConfig.destSet && ToolsConfig.navLine);
		assertEquals(-98, ToolsConfig.destX);
		assertEquals(-100, ToolsConfig.destZ);

		int[][] more = {{100, -100}, {-100, 100}, {0, 150}, {150, 0}};
		// Four more chest clusters make six in all; one notch down then shifts row 2 up 27 px and
		// no further.
		for (int[] c : more) put(c[0], c[1], 3, class_2246.field_10034);
		click("Quét lại");
		assertTrue(TestHost.drawn("Đã quét lại: 6 cụm."));
		Host.scroll(two.x(), two.y(), -1);
		assertEquals(two.y() - 27, row(2).y(), "the wheel stops at the end of the list");
		dragThumb(-200);
		assertEquals(two.y(), row(2).y());

		Host.scroll(two.x(), two.y(), -1);
		// Removing the four clusters and rescanning leaves two, and the list comes back
		// unscrolled.
		for (int[] c : more) put(c[0], c[1], 3, class_2246.field_10124);
		click("Quét lại");
		assertTrue(TestHost.drawn("Đã quét lại: 2 cụm."));
		assertEquals(two.y(), row(2).y(), "a shorter list after a rescan is not left scrolled past its end");
		Host.press(256);
	}

	@Test
	void spamScreenCyclesTheIntervalTogglesSpamAndBackSavesAndReturnsToTheMenu() throws Exception {
		menu("tab.misc");
		click(Lang.t("mod.spamText"));
		assertInstanceOf(SpamScreen.class, mc.field_1755);
		// The interval button cycles 3 → 5, 10, 1, 2 and back to 3 seconds.
		int[] next = {5, 10, 1, 2, 3};
		assertEquals(3, ToolsConfig.spamSeconds);
		for (int s : next) {
			Host.clickWidget(Lang.t("msg.spamInterval", ToolsConfig.spamSeconds));
			assertEquals(s, ToolsConfig.spamSeconds);
		}
		Host.clickWidget(Lang.t("mod.spam") + ": " + Lang.t("ui.start"));
		assertTrue(SpamChat.on);
		Host.clickWidget(Lang.t("mod.spam") + ": " + Lang.t("ui.stop"));
		assertFalse(SpamChat.on);
		// "gg" is added to the current text. Back then returns to the menu and saves the text to
		// the file.
		Host.clickWidget(Lang.t("mod.spamText"));
		Host.type("gg");
		Host.clickWidget(Lang.t("ui.back"));
		assertInstanceOf(ToolsScreen.class, mc.field_1755);
		assertTrue(ToolsConfig.spamText.endsWith("gg"));
		String saved = JsonParser.parseString(Files.readString(TestHost.dir.resolve("config/gromtools.json"))).getAsJsonObject().get("spamText").getAsString();
		assertEquals(ToolsConfig.spamText, saved);
		Host.press(256);
	}
}
