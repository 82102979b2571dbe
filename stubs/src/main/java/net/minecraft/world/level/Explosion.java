// Stand-in for Minecraft 1.20.1 (host API the mod calls): one explosion's centre and power.
package net.minecraft.world.level;

import net.minecraft.world.phys.Vec3;

public record Explosion(Vec3 center, float radius, boolean breaksBlocks) {
}
