package com.belberex.gromtools.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public final class ToolsConfig {

	public static boolean fps = false;
	public static int flatBlocks = 2;
	public static boolean destSet = false;
	public static int destX;
	public static int destZ;
	public static int oreRadius = 32;
	public static boolean playerAlert = false;
	public static boolean espLines = true;
	public static boolean navLine = true;
	public static boolean autoAttack = false;
	public static boolean autoOre = false;
	public static boolean keyHud = true;
	public static boolean keyHudLeft = false;
	public static boolean mobHealth = true;
	public static boolean autoAttackPlayers = false;
	public static boolean phase = false;
	public static boolean autoOreMove = true;
	public static int freeCamSpeed = 12;
	public static boolean farCam = false;
	public static int camDistance = 12;
	public static boolean autoTotem = true;
	public static boolean autoShield = false;
	public static boolean autoJump = true;
	public static boolean pull = false;
	public static boolean reach = false;
	public static int reachDist = 8;
	public static int turboSeconds = 3;
	public static int turboCps = 40;
	public static String spamText = "blockhero si\u00eau b\u00e1 kh\u00ed | blockhero si\u00eau aura | kakakakakaka";
	public static int spamSeconds = 3;
	public static int speedValue = 20;
	public static int spinSpeed = 60;
	public static String lang = "vi";
	public static int xrayMode = 0;
	public static boolean xrayFullbright = true;
	public static boolean wallAttack = true;
	public static boolean invSwap = true;
	public static boolean toolSwap = true;
	public static JsonObject snapshot;

	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

	private ToolsConfig() {}

	private static Path file() {
		return FabricLoader.getInstance().getConfigDir().resolve("gromtools.json");
	}

	public static int bits() {
		return (phase ? 8 : 0) | (longReach() ? 16 : 0);
	}

	public static boolean longReach() {
		return reach || pull;
	}

	public static boolean suspended = false;

	public static void suspend() {
		suspended = true;
		mobHealth = false;
		autoOre = false;
		autoAttack = false;
		navLine = false;
		playerAlert = false;
		destSet = false;
		fps = false;
		reach = false;
		pull = false;
		Fakelag.set(false);
		TurboClick.stop();
		SpamChat.set(false);
		autoJump = false;
		espLines = false;
		toolSwap = false;
		invSwap = false;
		wallAttack = false;
		autoShield = false;
		autoTotem = false;
		farCam = false;
		autoOreMove = false;
		phase = false;
		autoAttackPlayers = false;
		FreeCam.set(false);
		Spinner.set(false);
		Speed.on = false;
		Xray.set(false);
		BaseFinder.set(false);
		OreFinder.clear();
		AutoOre.reset();
		GromToolsClient.sync();
	}

	public static void load() {
		try {
			Path f = file();
			JsonObject o = Files.exists(f) ? GSON.fromJson(Files.readString(f), JsonObject.class) : new JsonObject();
			if (o == null) return;
			fps = o.has("fps") && o.get("fps").getAsBoolean();
			flatBlocks = o.has("flatBlocks")
				? Math.max(0, Math.min(2, o.get("flatBlocks").getAsInt())) : 2;
			keyHud = !o.has("keyHud") || o.get("keyHud").getAsBoolean();
			keyHudLeft = o.has("keyHudLeft") && o.get("keyHudLeft").getAsBoolean();
			mobHealth = !o.has("mobHealth") || o.get("mobHealth").getAsBoolean();
			autoAttackPlayers = o.has("autoAttackPlayers") && o.get("autoAttackPlayers").getAsBoolean();
			autoOreMove = !o.has("autoOreMove") || o.get("autoOreMove").getAsBoolean();
			if (o.has("freeCamSpeed")) freeCamSpeed = Math.max(2, Math.min(200, o.get("freeCamSpeed").getAsInt()));
			farCam = o.has("farCam") && o.get("farCam").getAsBoolean();
			if (o.has("camDistance")) camDistance = Math.max(4, Math.min(40, o.get("camDistance").getAsInt()));
			autoTotem = !o.has("autoTotem") || o.get("autoTotem").getAsBoolean();
			autoShield = o.has("autoShield") && o.get("autoShield").getAsBoolean();
			autoJump = !o.has("autoJump") || o.get("autoJump").getAsBoolean();
			pull = o.has("pull") && o.get("pull").getAsBoolean();
			reach = o.has("reach") && o.get("reach").getAsBoolean();
			if (o.has("turboSeconds")) turboSeconds = Math.max(1, Math.min(30, o.get("turboSeconds").getAsInt()));
			if (o.has("turboCps")) turboCps = Math.max(20, Math.min(200, o.get("turboCps").getAsInt()));
			if (o.has("spamText")) spamText = o.get("spamText").getAsString();
			if (o.has("spamSeconds")) spamSeconds = Math.max(1, Math.min(60, o.get("spamSeconds").getAsInt()));
			if (o.has("speedValue")) speedValue = Math.max(5, Math.min(100, o.get("speedValue").getAsInt()));
			if (o.has("spinSpeed")) spinSpeed = Math.max(5, Math.min(180, o.get("spinSpeed").getAsInt()));
			if (o.has("lang")) lang = o.get("lang").getAsString();
			if (o.has("reachDist")) reachDist = Math.max(6, Math.min(9, o.get("reachDist").getAsInt()));
			if (o.has("xrayMode")) xrayMode = o.get("xrayMode").getAsInt() == 1 ? 1 : 0;
			xrayFullbright = !o.has("xrayFullbright") || o.get("xrayFullbright").getAsBoolean();
			wallAttack = !o.has("wallAttack") || o.get("wallAttack").getAsBoolean();
			invSwap = !o.has("invSwap") || o.get("invSwap").getAsBoolean();
			toolSwap = !o.has("toolSwap") || o.get("toolSwap").getAsBoolean();
			if (o.has("oreRadius")) {
				int rv = o.get("oreRadius").getAsInt();
				oreRadius = rv <= 0 ? 0 : Math.max(8, Math.min(64, rv));
			}
			playerAlert = o.has("playerAlert") && o.get("playerAlert").getAsBoolean();
			espLines = !o.has("espLines") || o.get("espLines").getAsBoolean();
			navLine = !o.has("navLine") || o.get("navLine").getAsBoolean();
			destSet = o.has("destSet") && o.get("destSet").getAsBoolean();
			if (o.has("destX")) destX = o.get("destX").getAsInt();
			if (o.has("destZ")) destZ = o.get("destZ").getAsInt();
			snapshot = o.has("snapshot") ? o.getAsJsonObject("snapshot") : null;
		} catch (Exception ignored) {
		}
	}

	public static void save() {
		if (suspended) return;
		try {
			JsonObject o = new JsonObject();
			o.addProperty("fps", fps);
			o.addProperty("flatBlocks", flatBlocks);
			o.addProperty("keyHud", keyHud);
			o.addProperty("keyHudLeft", keyHudLeft);
			o.addProperty("mobHealth", mobHealth);
			o.addProperty("autoAttackPlayers", autoAttackPlayers);
			o.addProperty("autoOreMove", autoOreMove);
			o.addProperty("freeCamSpeed", freeCamSpeed);
			o.addProperty("farCam", farCam);
			o.addProperty("camDistance", camDistance);
			o.addProperty("autoTotem", autoTotem);
			o.addProperty("autoShield", autoShield);
			o.addProperty("autoJump", autoJump);
			o.addProperty("pull", pull);
			o.addProperty("reach", reach);
			o.addProperty("reachDist", reachDist);
			o.addProperty("turboSeconds", turboSeconds);
			o.addProperty("turboCps", turboCps);
			o.addProperty("spamText", spamText);
			o.addProperty("spamSeconds", spamSeconds);
			o.addProperty("speedValue", speedValue);
			o.addProperty("spinSpeed", spinSpeed);
			o.addProperty("lang", lang);
			o.addProperty("xrayMode", xrayMode);
			o.addProperty("xrayFullbright", xrayFullbright);
			o.addProperty("wallAttack", wallAttack);
			o.addProperty("invSwap", invSwap);
			o.addProperty("toolSwap", toolSwap);
			o.addProperty("oreRadius", oreRadius);
			o.addProperty("playerAlert", playerAlert);
			o.addProperty("espLines", espLines);
			o.addProperty("navLine", navLine);
			o.addProperty("destSet", destSet);
			o.addProperty("destX", destX);
			o.addProperty("destZ", destZ);
			if (snapshot != null) o.add("snapshot", snapshot);
			Files.writeString(file(), GSON.toJson(o));
		} catch (IOException ignored) {
		}
	}
}
