package com.belberex.gromtools;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belberex.gromtools.client.KeyScreen;

import java.util.Arrays;

import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.client.main.Host;

import org.junit.jupiter.api.Test;

class StartTest {
	@Test
	void keyBindingsAreRegisteredAndMenuKeyOpensKeyScreenWithoutKey() throws Exception {
		class_310 mc = TestHost.start();
		assertTrue(Arrays.stream(mc.field_1690.field_1839).anyMatch(k -> k.method_1431().equals("key.gromtools.xray")));
		class_304 menu = Arrays.stream(mc.field_1690.field_1839)
			.filter(k -> k.method_1431().equals("key.gromtools.menu")).findFirst().orElseThrow();
		Host.press(class_3675.method_15981(menu.method_1428()).method_1444());
		Host.tick();
		assertInstanceOf(KeyScreen.class, mc.field_1755);
	}
}
