// Stand-in for Fabric Loader's FabricLoader: the config folder lives in the run folder
// (the system property fabric.configDir may point it elsewhere).
package net.fabricmc.loader.api;

import java.nio.file.Files;
import java.nio.file.Path;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	public Path getConfigDir() {
		Path dir = Path.of(System.getProperty("fabric.configDir", "config"));
		try {
			Files.createDirectories(dir);
		} catch (Exception ignored) {
		}
		return dir;
	}
}
