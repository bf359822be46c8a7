// Stand-in for Fabric Loader's metadata reader: fabric.mod.json from the class path, and running its entrypoints.
package net.fabricmc.loader.impl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public record ModMetadata(JsonObject json) {
	public static ModMetadata read() {
		// Only the first fabric.mod.json on the system class path is read in this stub, unlike
		// Fabric Loader, which reads every mod's.
		try (InputStream in = ClassLoader.getSystemResourceAsStream("fabric.mod.json")) {
			return new ModMetadata(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
		} catch (Exception e) {
			throw new IllegalStateException("fabric.mod.json", e);
		}
	}

	public List<String> mixins() {
		return strings(json.getAsJsonArray("mixins"));
	}

	public List<String> entrypoints(String kind) {
		JsonObject e = json.getAsJsonObject("entrypoints");
		return e != null && e.has(kind) ? strings(e.getAsJsonArray(kind)) : List.of();
	}

	/** Runs the "main" then the "client" entrypoints, as Fabric Loader does on a client. */
	public static void runEntrypoints() {
		ModMetadata meta = read();
		try {
			for (String c : meta.entrypoints("main"))
				((ModInitializer) Class.forName(c).getDeclaredConstructor().newInstance()).onInitialize();
			for (String c : meta.entrypoints("client"))
				((ClientModInitializer) Class.forName(c).getDeclaredConstructor().newInstance()).onInitializeClient();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static List<String> strings(JsonArray a) {
		List<String> out = new ArrayList<>();
		if (a != null) for (JsonElement e : a) out.add(e.isJsonObject() ? e.getAsJsonObject().get("config").getAsString() : e.getAsString());
		return out;
	}
}
