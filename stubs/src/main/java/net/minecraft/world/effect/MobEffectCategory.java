// Stand-in for Minecraft 1.20.1 (host API the mod calls): effect kinds.
package net.minecraft.world.effect;

public enum MobEffectCategory { BENEFICIAL, HARMFUL, NEUTRAL }
