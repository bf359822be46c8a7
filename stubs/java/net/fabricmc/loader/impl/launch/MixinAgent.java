// Stand-in for Fabric Loader's launch: a java agent that starts Mixin and passes every class through it.
package net.fabricmc.loader.impl.launch;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;

import net.fabricmc.loader.impl.ModMetadata;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public final class MixinAgent {
	private static final ThreadLocal<Boolean> BUSY = ThreadLocal.withInitial(() -> false);

	public static void premain(String args, Instrumentation inst) throws Exception {
		MixinBootstrap.init();
		// The side is fixed to client in this stub, unlike Fabric Loader, which sets it from the
		// environment it launches in.
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		for (String config : ModMetadata.read().mixins()) Mixins.addConfiguration(config);
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		net.fabricmc.loader.impl.launch.MixinService service =
			(net.fabricmc.loader.impl.launch.MixinService) MixinService.getService();
		IMixinTransformer transformer = service.transformerFactory().createTransformer();
		// Classes reach Mixin through a java agent in this stub, unlike Fabric Loader, whose own
		// class loader runs Mixin.
		inst.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain pd, byte[] bytes) {
				if (loader == null || name == null || redefined != null || BUSY.get()
					|| name.startsWith("org/spongepowered/") || name.startsWith("org/objectweb/asm/")
					|| name.startsWith("net/fabricmc/loader/impl/")) return null;
				BUSY.set(true);
				try {
					String dotted = name.replace('/', '.');
					net.fabricmc.loader.impl.launch.MixinService.LOADED.add(dotted);
					return transformer.transformClassBytes(dotted, dotted, bytes);
				} catch (Throwable t) {
					t.printStackTrace();
					throw t;
				} finally {
					BUSY.set(false);
				}
			}
		});
	}
}
