// Stand-in host driver: plays the host's part (ticks, frames, input, world set-up) for the start and the tests.
package net.minecraft.client.main;

import com.mojang.authlib.GameProfile;

import java.io.File;
import java.util.UUID;

import net.fabricmc.loader.impl.ModMetadata;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2724;
import net.minecraft.class_2777;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;

public final class Host {
	private static final long WINDOW = 1L;

	private Host() {}

	/** Makes the client and loads the mod (main, then client entrypoints), then reloads resources. */
	public static class_310 boot(File runDirectory) {
		class_310 client = new class_310(runDirectory);
		ModMetadata.runEntrypoints();
		client.field_1690.method_1636();
		client.method_1521();
		return client;
	}

	public static class_310 client() {
		return class_310.method_1551();
	}

	/** Starts the integrated server with its small flat world and joins it. */
	public static void join() {
		client().method_29606("Flat");
	}

	public static class_3218 serverWorld() {
		return client().method_1576().method_30002();
	}

	public static void tick() {
		client().method_1574();
	}

	public static void ticks(int n) {
		for (int i = 0; i < n; i++) tick();
	}

	/** Draws one frame; what it drew is in Frame until the next one. */
	public static void frame() {
		client().method_1523(true);
	}

	/** Presses and releases a key (GLFW code). */
	public static void press(int key) {
		client().field_1774.method_1466(WINDOW, key, 0, 1, 0);
		client().field_1774.method_1466(WINDOW, key, 0, 0, 0);
	}

	/** Holds a key down (true) or lets it go (false). */
	public static void hold(int key, boolean down) {
		client().field_1774.method_1466(WINDOW, key, 0, down ? 1 : 0, 0);
	}

	/** Holds a mouse button (0 left, 1 right) down or lets it go, at the cursor. */
	public static void mouse(int button, boolean down) {
		client().field_1729.method_1601(WINDOW, button, down ? 1 : 0, 0);
	}

	/** Moves the cursor to scaled screen coordinates. */
	public static void cursor(double x, double y) {
		double scale = client().method_22683().method_4495();
		client().field_1729.method_1600(WINDOW, x * scale, y * scale);
	}

	public static void click(double x, double y) {
		cursor(x, y);
		mouse(0, true);
		mouse(0, false);
	}

	public static void scroll(double x, double y, double amount) {
		cursor(x, y);
		client().field_1729.method_1598(WINDOW, 0, amount);
	}

	/** Clicks the open screen's widget whose message reads label. */
	public static void clickWidget(String label) {
		for (class_364 e : client().field_1755.method_25396()) {
			if (e instanceof class_339 w && w.method_25369().getString().equals(label)) {
				click(w.method_46426() + w.method_25368() / 2.0, w.method_46427() + w.method_25364() / 2.0);
				return;
			}
		}
		throw new IllegalArgumentException("no widget " + label);
	}

	/** Types text into the open screen, one character at a time. */
	public static void type(String text) {
		text.codePoints().forEach(c -> client().field_1774.method_1457(WINDOW, c, 0));
	}

	/** Sets a block in the shared world storage. */
	public static void place(class_2338 pos, class_2680 state) {
		serverWorld().method_8652(pos, state, 3);
	}

	/** Spawns an entity of the type at the position, in the server world (the client sees it too). */
	public static <T extends class_1297> T spawn(class_1299<T> type, double x, double y, double z) {
		T e = type.method_5883(serverWorld());
		e.method_5814(x, y, z);
		serverWorld().method_8649(e);
		return e;
	}

	/** Spawns an entity in the server world that the client does not share: the server tracks it and the client
	 *  gets its own copy, moved only by the server's packets (as in a real game). Returns the server's entity. */
	public static <T extends class_1297> T spawnTracked(class_1299<T> type, double x, double y, double z) {
		T e = type.method_5883(serverWorld());
		e.method_5814(x, y, z);
		serverWorld().track(e);
		return e;
	}

	/** The server sends the player to another world (a dimension change): the client makes a new world and player. */
	public static void respawn(class_5321<class_1937> dimension) {
		serverPlayer().field_13987.method_14364(new class_2724(dimension));
	}

	/** Moves an entity as the server would tell the client: through an entity position packet. */
	public static void moveEntity(class_1297 e, double x, double y, double z) {
		double ox = e.method_23317(), oy = e.method_23318(), oz = e.method_23321();
		e.method_5814(x, y, z);
		class_2777 p = new class_2777(e);
		e.method_5814(ox, oy, oz);
		p.method_11054(client().method_1562());
	}

	/** Puts a stack into the player's inventory slot (0-8 hotbar, 9-35 main, 40 off hand). */
	public static void give(int slot, class_1799 stack) {
		client().field_1724.method_31548().method_5447(slot, stack);
	}

	/** The integrated server's player for this client. */
	public static class_3222 serverPlayer() {
		return client().method_1562().serverHandler().field_14140;
	}

	/** Another player: a server player of its own, listed in the server world and in the client world. */
	public static class_3222 player(String name, double x, double y, double z) {
		class_3222 p = new class_3222(client().method_1576(), serverWorld(), new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
		p.method_5814(x, y, z);
		serverWorld().method_8649(p);
		client().field_1687.method_8649(p);
		return p;
	}

	public static void disconnect() {
		client().method_18099();
	}
}
