// Stand-in for Minecraft 1.20.1's GameOptions (the real host cannot be had here): vanilla keys, gamma, view distance, perspective, options.txt.
package net.minecraft;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Optional;

public class class_315 {
	private static final class_3675.class_307 K = class_3675.class_307.field_1668, M = class_3675.class_307.field_1672;
	public final class_304 field_1894 = new class_304("key.forward", K, 87, "key.categories.movement");
	public final class_304 field_1913 = new class_304("key.left", K, 65, "key.categories.movement");
	public final class_304 field_1881 = new class_304("key.back", K, 83, "key.categories.movement");
	public final class_304 field_1849 = new class_304("key.right", K, 68, "key.categories.movement");
	public final class_304 field_1903 = new class_304("key.jump", K, 32, "key.categories.movement");
	public final class_304 field_1832 = new class_304("key.sneak", K, 340, "key.categories.movement");
	public final class_304 field_1867 = new class_304("key.sprint", K, 341, "key.categories.movement");
	public final class_304 field_1822 = new class_304("key.inventory", K, 69, "key.categories.inventory");
	public final class_304 field_1831 = new class_304("key.swapOffhand", K, 70, "key.categories.inventory");
	public final class_304 field_1869 = new class_304("key.drop", K, 81, "key.categories.inventory");
	public final class_304 field_1904 = new class_304("key.use", M, 1, "key.categories.gameplay");
	public final class_304 field_1886 = new class_304("key.attack", M, 0, "key.categories.gameplay");
	public final class_304 field_1871 = new class_304("key.pickItem", M, 2, "key.categories.gameplay");
	public final class_304 field_1890 = new class_304("key.chat", K, 84, "key.categories.multiplayer");
	public final class_304 field_1907 = new class_304("key.playerlist", K, 258, "key.categories.multiplayer");
	public final class_304 field_1845 = new class_304("key.command", K, 47, "key.categories.multiplayer");
	public final class_304 field_1835 = new class_304("key.screenshot", K, 291, "key.categories.misc");
	public final class_304 field_1824 = new class_304("key.togglePerspective", K, 294, "key.categories.misc");
	public final class_304 field_1836 = new class_304("key.fullscreen", K, 300, "key.categories.misc");
	public final class_304[] field_1852 = new class_304[9];
	public class_304[] field_1839;
	public boolean field_1842;
	public int field_34784;
	private class_5498 field_26677 = class_5498.field_26664;
	private final class_7172<Double> field_1840 = new class_7172<>("options.gamma", 0.5, v -> v >= 0.0 && v <= 1.0 ? Optional.of(v) : Optional.empty());
	private final class_7172<Integer> field_1870 = new class_7172<>("options.renderDistance", 12, v -> v >= 2 && v <= 32 ? Optional.of(v) : Optional.empty());
	private final File field_1897;

	public class_315(class_310 client, File runDirectory) {
		for (int i = 0; i < 9; i++) field_1852[i] = new class_304("key.hotbar." + (i + 1), K, 49 + i, "key.categories.inventory");
		class_304[] main = {field_1886, field_1904, field_1894, field_1913, field_1881, field_1849, field_1903, field_1832, field_1867,
			field_1869, field_1822, field_1890, field_1907, field_1871, field_1845, field_1835, field_1824, field_1836, field_1831};
		field_1839 = new class_304[main.length + 9];
		System.arraycopy(main, 0, field_1839, 0, main.length);
		System.arraycopy(field_1852, 0, field_1839, main.length, 9);
		field_1897 = new File(runDirectory, "options.txt");
		method_1636();
	}

	public class_7172<Double> method_42473() { return field_1840; }
	public class_7172<Integer> method_42503() { return field_1870; }

	public int method_38521() {
		return field_34784 > 0 ? Math.min(field_1870.method_41753(), field_34784) : field_1870.method_41753();
	}

	public class_5498 method_31044() { return field_26677; }
	public void method_31043(class_5498 perspective) { field_26677 = perspective; }

	/** Reads options.txt ("name:value" lines) if present; may be called again once more key bindings are in allKeys. */
	public void method_1636() {
		if (!field_1897.exists()) return;
		try {
			for (String line : Files.readAllLines(field_1897.toPath(), StandardCharsets.UTF_8)) {
				int c = line.indexOf(':');
				if (c < 0) continue;
				String k = line.substring(0, c), v = line.substring(c + 1);
				try {
					if (k.equals("gamma")) field_1840.method_41748(Double.parseDouble(v));
					else if (k.equals("renderDistance")) field_1870.method_41748(Integer.parseInt(v));
					else if (k.equals("perspective")) field_26677 = class_5498.values()[Integer.parseInt(v)];
					else for (class_304 b : field_1839)
						if (k.equals("key_" + b.method_1431()) && !v.equals(b.method_1428())) b.method_1422(class_3675.method_15981(v));
				} catch (RuntimeException bad) {
					// as Minecraft: a bad value is skipped
				}
			}
		} catch (IOException e) {
			// A read failure throws here, unlike Minecraft, which logs "Failed to load options"
			// and keeps running on the default values.
			throw new RuntimeException("Failed to load options", e);
		}
		class_304.method_1426();
	}

	public void method_1640() {
		try (PrintWriter w = new PrintWriter(field_1897, StandardCharsets.UTF_8)) {
			w.println("gamma:" + field_1840.method_41753());
			w.println("renderDistance:" + field_1870.method_41753());
			w.println("perspective:" + field_26677.ordinal());
			for (class_304 b : field_1839) w.println("key_" + b.method_1431() + ":" + b.method_1428());
		} catch (IOException e) {
			// A write failure throws here, unlike Minecraft, which logs "Failed to save options"
			// and carries on.
			throw new RuntimeException("Failed to save options", e);
		}
	}
}
