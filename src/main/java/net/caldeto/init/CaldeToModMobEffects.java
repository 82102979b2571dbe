/*
 * Registers the mod's mob effects in a deferred register under the tiger_shark namespace, mostly
 * through suppliers that build a new effect when Forge fills the effect registry. PRACTICE and
 * FIST_ENERGY work differently. Each is constructed as soon as the class loads, and its supplier
 * hands back that same object. Code can therefore use the plain static field without calling
 * get(), and the field and the registered entry are one instance.
 */
package net.caldeto.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.caldeto.potion.CellRecombinationEffectMobEffect;
import net.caldeto.potion.CooldownMobEffect;
import net.caldeto.potion.EnergyRecoveryEffectMobEffect;
import net.caldeto.potion.FistEnergyMobEffect;
import net.caldeto.potion.HeavenLockEffectMobEffect;
import net.caldeto.potion.MobeffectMobEffect;
import net.caldeto.potion.PracticeEffectMobEffect;
import net.caldeto.potion.ProtectiveEffectMobEffect;
import net.caldeto.potion.CaldeToExplosionPunchEffectMobEffect;

public class CaldeToModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS,
			"tiger_shark");
	public static final RegistryObject<MobEffect> PROTECTIVE_EFFECT = REGISTRY.register("protective_effect",
			() -> new ProtectiveEffectMobEffect());
	public static final RegistryObject<MobEffect> TIGER_SHARK_EXPLOSION_PUNCH_EFFECT = REGISTRY
			.register("tiger_shark_explosion_punch_effect", () -> new CaldeToExplosionPunchEffectMobEffect());
	public static final RegistryObject<MobEffect> CELL_RECOMBINATION_EFFECT = REGISTRY.register("cell_recombination_effect",
			() -> new CellRecombinationEffectMobEffect());
	public static final RegistryObject<MobEffect> HEAVEN_LOCK_EFFECT = REGISTRY.register("heaven_lock_effect",
			() -> new HeavenLockEffectMobEffect());
	public static final RegistryObject<MobEffect> ENERGY_RECOVERY_EFFECT = REGISTRY.register("energy_recovery_effect",
			() -> new EnergyRecoveryEffectMobEffect());
	public static final RegistryObject<MobEffect> COOLDOWN = REGISTRY.register("cooldown", () -> new CooldownMobEffect());
	/**
	 * Built during class loading, before the registry is filled, so using it before registration
	 * runs refers to an effect the registry does not hold yet.
	 */
	public static final MobEffect PRACTICE = new PracticeEffectMobEffect();
	public static final RegistryObject<MobEffect> PRACTICE_EFFECT = REGISTRY.register("practice_effect",
			() -> PRACTICE);
	public static final RegistryObject<MobEffect> MOBEFFECT = REGISTRY.register("mobeffect", () -> new MobeffectMobEffect());
	public static final MobEffect FIST_ENERGY = new FistEnergyMobEffect();
	/**
	 * The registry name is "fist_energy", not the field name; commands and saved effects use that
	 * string.
	 */
	public static final RegistryObject<MobEffect> FIST_ENERGY_EFFECT = REGISTRY.register("fist_energy", () -> FIST_ENERGY);
}
