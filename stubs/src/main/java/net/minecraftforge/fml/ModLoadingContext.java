// Stand-in for Forge 1.20.1 (host API the mod calls): where a mod registers its configs.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
	/**
	 * One context for every mod, whereas Forge's is per thread and tied to the loading mod.
	 */
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	private final List<ModConfig> configs = new ArrayList<>();
	private String modId = "";

	public static ModLoadingContext get() { return INSTANCE; }
	public void setActiveModId(String modId) { this.modId = modId; }
	public List<ModConfig> getConfigs() { return configs; }

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { registerConfig(type, spec, modId + "-" + type.name().toLowerCase() + ".toml"); }
	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) { configs.add(new ModConfig(type, spec, fileName)); }
}
