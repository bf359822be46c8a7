// Stand-in for Minecraft 1.20.1's client Main: the host's part of a run, as ../shared/host.md item 6 says.
package net.minecraft.client.main;

import java.io.File;

import com.belberex.gromtools.client.LicenseKey;

import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

/**
 * Runs one scripted session that starts the refusing licence endpoint, submits a key and prints
 * the reply; it ignores args, unlike Minecraft's Main, which parses launch options.
 */
public final class Main {
	private Main() {}

	public static void main(String[] args) throws Exception {
		LicenseServer.start();
		class_310 client = Host.boot(new File("."));
		Host.join();
		Host.ticks(20);
		class_304 menu = null;
		for (class_304 k : client.field_1690.field_1839) if (k.method_1431().equals("key.gromtools.menu")) menu = k;
		Host.press(class_3675.method_15981(menu.method_1428()).method_1444());
		Host.ticks(1);
		Host.frame();
		System.out.println("Màn hình: " + client.field_1755.getClass().getSimpleName());
		for (Frame.Text t : Frame.texts) System.out.println("  " + t.text());
		Host.type("GROM-TEST-KEY-0001");
		Host.clickWidget("Kích hoạt key");
		long until = System.currentTimeMillis() + 15_000;
		do {
			Thread.sleep(20);
			Host.tick();
		} while (LicenseKey.busy() && System.currentTimeMillis() < until);
		Host.frame();
		System.out.println("Máy chủ key: " + LicenseKey.message());
		Host.disconnect();
		client.method_1592();
		System.exit(0);
	}
}
