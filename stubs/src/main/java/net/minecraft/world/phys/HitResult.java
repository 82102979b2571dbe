// Stand-in for Minecraft 1.20.1 (host API the mod calls): the result of a ray or projectile hit.
package net.minecraft.world.phys;

public abstract class HitResult {
	protected final Vec3 location;
	protected HitResult(Vec3 location) { this.location = location; }
	public Vec3 getLocation() { return location; }
}
