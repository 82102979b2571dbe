// Stand-in for Minecraft 1.20.1 (host API the mod calls): an immutable 3D vector.
package net.minecraft.world.phys;

public class Vec3 {
	public static final Vec3 ZERO = new Vec3(0, 0, 0);
	public final double x, y, z;
	public final double f_82479_, f_82480_, f_82481_;

	public Vec3(double x, double y, double z) {
		this.x = this.f_82479_ = x;
		this.y = this.f_82480_ = y;
		this.z = this.f_82481_ = z;
	}

	public double x() { return x; }
	public double m_7096_() { return x; }
	public double y() { return y; }
	public double z() { return z; }
	public Vec3 add(Vec3 v) { return new Vec3(x + v.x, y + v.y, z + v.z); }
	public Vec3 m_82549_(Vec3 v) { return add(v); }
	public Vec3 add(double dx, double dy, double dz) { return new Vec3(x + dx, y + dy, z + dz); }
	public Vec3 subtract(Vec3 v) { return new Vec3(x - v.x, y - v.y, z - v.z); }
	public Vec3 scale(double f) { return new Vec3(x * f, y * f, z * f); }
	public Vec3 m_82490_(double f) { return scale(f); }
	public double dot(Vec3 v) { return x * v.x + y * v.y + z * v.z; }
	public double length() { return Math.sqrt(dot(this)); }
	public double distanceToSqr(Vec3 v) { Vec3 d = subtract(v); return d.dot(d); }
	/**
	 * The game prints each coordinate in full rather than to two places.
	 */
	@Override public String toString() { return String.format("(%.2f, %.2f, %.2f)", x, y, z); }
}
