// Stand-in for Minecraft 1.20.1 (host API the mod calls): the built-in damage type keys.
package net.minecraft.world.damagesource;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Only ten of the game's damage type keys are here, and the BUILT_IN list has no counterpart in
 * Minecraft's DamageTypes.
 */
public interface DamageTypes {
	ResourceKey<DamageType> GENERIC = key("generic");
	ResourceKey<DamageType> GENERIC_KILL = key("generic_kill");
	ResourceKey<DamageType> PLAYER_ATTACK = key("player_attack");
	ResourceKey<DamageType> MOB_ATTACK = key("mob_attack");
	ResourceKey<DamageType> EXPLOSION = key("explosion");
	ResourceKey<DamageType> f_268565_ = EXPLOSION;
	ResourceKey<DamageType> PLAYER_EXPLOSION = key("player_explosion");
	ResourceKey<DamageType> f_268448_ = PLAYER_EXPLOSION;
	ResourceKey<DamageType> FELL_OUT_OF_WORLD = key("out_of_world");
	ResourceKey<DamageType> f_268724_ = FELL_OUT_OF_WORLD;
	ResourceKey<DamageType> LIGHTNING_BOLT = key("lightning_bolt");
	ResourceKey<DamageType> WITHER = key("wither");
	ResourceKey<DamageType> MAGIC = key("magic");
	List<ResourceKey<DamageType>> BUILT_IN = List.of(GENERIC, GENERIC_KILL, PLAYER_ATTACK, MOB_ATTACK, EXPLOSION, PLAYER_EXPLOSION, FELL_OUT_OF_WORLD, LIGHTNING_BOLT, WITHER, MAGIC);

	private static ResourceKey<DamageType> key(String name) { return ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation(name)); }
}
