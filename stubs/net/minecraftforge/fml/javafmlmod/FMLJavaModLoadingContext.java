// Stand-in for Forge 31's net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext: the mod event bus, and the host's loading of a mod.
package net.minecraftforge.fml.javafmlmod;

import java.nio.file.Paths;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class FMLJavaModLoadingContext {
	private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
	/** The namespace of the mod being loaded, which setRegistryName puts before a bare name. */
	public static String activeNamespace = "minecraft";
	private final IEventBus modEventBus = new IEventBus();

	public static FMLJavaModLoadingContext get() {
		return INSTANCE;
	}

	public IEventBus getModEventBus() {
		return modEventBus;
	}

	/** Loads a mod as the host does: scans its folder or jar, makes its namespace active and constructs its @Mod class. */
	public static Object loadMod(Class<?> modClass) throws Exception {
		ModList.get().getAllScanData().add(new ModFileScanData(Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI())));
		activeNamespace = modClass.getAnnotation(Mod.class).value();
		return modClass.getConstructor().newInstance();
	}
}
