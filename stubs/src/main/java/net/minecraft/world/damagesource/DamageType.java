// Stand-in for Minecraft 1.20.1 (host API the mod calls): a damage type (data-driven).
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion) {
}
