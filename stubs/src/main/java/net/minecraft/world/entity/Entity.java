// Stand-in for Minecraft 1.20.1 and Forge (host API the mod calls): an entity with position,
// motion, rotation, riding, persistent data and capabilities. Moving entities fall onto the flat
// ground of their level.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
	private static int nextId;
	private final int id = ++nextId;
	private final EntityType<?> type;
	protected Level level;
	private UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private Vec3 deltaMovement = Vec3.ZERO;
	private float yRot, xRot;
	protected boolean onGround;
	private boolean shiftKeyDown, removed;
	public int invulnerableTime, f_19802_;
	private int syncedInvulnerableTime;
	public int tickCount;
	private Entity vehicle;
	private final List<Entity> passengers = new ArrayList<>();
	private CompoundTag persistentData = new CompoundTag();
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = new LinkedHashMap<>(event.getCapabilities());
	}

	public EntityType<?> getType() { return type; }
	public int getId() { return id; }
	public UUID getUUID() { return uuid; }
	public void setUUID(UUID uuid) { this.uuid = uuid; }
	public Level level() { return level; }
	public Level m_9236_() { return level; }
	public void setLevel(Level level) { this.level = level; }
	public Component getDisplayName() { return Component.translatable(type.getDescriptionId()); }
	public Component m_5446_() { return getDisplayName(); }

	public Vec3 position() { return new Vec3(x, y, z); }
	public double getX() { return x; }
	public double m_20185_() { return x; }
	public double getY() { return y; }
	public double m_20186_() { return y; }
	public double getZ() { return z; }
	public double m_20189_() { return z; }
	/**
	 * Ground contact is set from the height alone, at or below Level.GROUND, whereas the game
	 * derives onGround from collisions when the entity moves.
	 */
	public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; onGround = y <= Level.GROUND; }
	public float getYRot() { return yRot; }
	public float m_146908_() { return yRot; }

	public Vec3 getLookAngle() { return getViewVector(1); }
	public Vec3 m_20154_() { return getLookAngle(); }
	/**
	 * The partialTicks argument is ignored here and in getEyePosition, so no rotation or position
	 * is interpolated between ticks as it is in the game.
	 */
	public Vec3 getViewVector(float partialTicks) {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}
	public Vec3 m_20252_(float partialTicks) { return getViewVector(partialTicks); }
	public float getEyeHeight() { return getBbHeight() * 0.85f; }
	public Vec3 getEyePosition(float partialTicks) { return new Vec3(x, y + getEyeHeight(), z); }
	public Vec3 m_20299_(float partialTicks) { return getEyePosition(partialTicks); }

	public Vec3 getDeltaMovement() { return deltaMovement; }
	public Vec3 m_20184_() { return deltaMovement; }
	public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
	public void m_20256_(Vec3 motion) { setDeltaMovement(motion); }
	public void setDeltaMovement(double x, double y, double z) { setDeltaMovement(new Vec3(x, y, z)); }
	public void m_20334_(double x, double y, double z) { setDeltaMovement(x, y, z); }
	public double distanceToSqr(Vec3 v) { return position().distanceToSqr(v); }
	public double m_20238_(Vec3 v) { return distanceToSqr(v); }
	public boolean onGround() { return onGround; }
	public boolean isShiftKeyDown() { return shiftKeyDown; }
	public boolean m_6144_() { return isShiftKeyDown(); }
	public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }

	public float getBbWidth() { return type.getWidth(); }
	public float m_20205_() { return getBbWidth(); }
	public float getBbHeight() { return type.getHeight(); }
	public AABB getBoundingBox() { double w = getBbWidth() / 2; return new AABB(x - w, y, z - w, x + w, y + getBbHeight(), z + w); }

	/** The invulnerability window, whichever of its two names was written last. */
	protected int invulnerableTicks() {
		if (f_19802_ != syncedInvulnerableTime)
			invulnerableTime = f_19802_;
		return f_19802_ = syncedInvulnerableTime = invulnerableTime;
	}
	protected void setInvulnerableTicks(int ticks) { invulnerableTime = f_19802_ = syncedInvulnerableTime = ticks; }

	public boolean hurt(DamageSource source, float amount) { return false; }
	public boolean m_6469_(DamageSource source, float amount) { return hurt(source, amount); }
	public boolean isAlive() { return !removed; }
	public boolean isRemoved() { return removed; }
	public void discard() { removed = true; stopRiding(); List.copyOf(passengers).forEach(Entity::stopRiding); }
	public void m_146870_() { discard(); }

	public boolean isPassenger() { return vehicle != null; }
	public boolean m_20159_() { return isPassenger(); }
	public boolean isVehicle() { return !passengers.isEmpty(); }
	public boolean m_20160_() { return isVehicle(); }
	public Entity getVehicle() { return vehicle; }
	public List<Entity> getPassengers() { return passengers; }
	/**
	 * Any mount is accepted except the rider itself or a removed entity; the game also checks
	 * canRide and canAddPassenger, and with Forge it posts a mount event that can cancel the ride.
	 */
	public boolean startRiding(Entity mount) {
		if (mount == this || mount.isRemoved())
			return false;
		stopRiding();
		vehicle = mount;
		mount.passengers.add(this);
		setPos(mount.x, mount.y + mount.getBbHeight() * 0.75, mount.z);
		return true;
	}
	public boolean m_20329_(Entity mount) { return startRiding(mount); }
	public void stopRiding() {
		if (vehicle != null)
			vehicle.passengers.remove(this);
		vehicle = null;
	}

	public CompoundTag getPersistentData() { return persistentData; }

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	/** The later attachment call; it reads the same store as getCapability. */
	public <T> T getData(Capability<T> cap) { return getCapability(cap, null).orElse(cap.createDefault()); }

	public void m_8119_() { tick(); }
	public void tick() { m_6075_(); }
	public void m_6075_() { baseTick(); }
	public void baseTick() {
		tickCount++;
		if (invulnerableTicks() > 0)
			setInvulnerableTicks(invulnerableTicks() - 1);
	}

	/** One tick on a mount: the rider ticks and then sits on it. */
	public void rideTick() {
		setDeltaMovement(Vec3.ZERO);
		m_8119_();
		if (vehicle != null)
			setPos(vehicle.x, vehicle.y + vehicle.getBbHeight() * 0.75, vehicle.z);
	}

	/** Moves by the motion, lands on the ground, then applies gravity and drag. */
	protected void move(double gravity) {
		// Only the flat plane at Level.GROUND stops motion here; the game collides with blocks and
		// entities.
		if (isPassenger())
			return;
		Vec3 d = deltaMovement;
		setPos(x + d.x, y + d.y, z + d.z);
		if (onGround) {
			y = Level.GROUND;
			d = new Vec3(d.x, Math.max(0, d.y), d.z);
		}
		double friction = onGround ? 0.546 : 0.91;
		deltaMovement = new Vec3(d.x * friction, (d.y - gravity) * 0.98, d.z * friction);
	}

	/**
	 * The UUID is written as a string, and position and rotation as separate doubles, where the
	 * game stores an int array and Pos and Rotation lists; motion is not saved here.
	 */
	public CompoundTag saveWithoutId(CompoundTag tag) {
		tag.putString("UUID", uuid.toString());
		tag.putDouble("X", x);
		tag.putDouble("Y", y);
		tag.putDouble("Z", z);
		tag.putDouble("Yaw", yRot);
		tag.putDouble("Pitch", xRot);
		tag.put("ForgeData", persistentData.copy());
		CompoundTag caps = new CompoundTag();
		capabilities.forEach((key, provider) -> {
			if (provider instanceof ICapabilitySerializable<?> s)
				caps.put(key.toString(), s.serializeNBT());
		});
		tag.put("ForgeCaps", caps);
		return tag;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void load(CompoundTag tag) {
		uuid = UUID.fromString(tag.getString("UUID"));
		setPos(tag.getDouble("X"), tag.getDouble("Y"), tag.getDouble("Z"));
		yRot = (float) tag.getDouble("Yaw");
		xRot = (float) tag.getDouble("Pitch");
		persistentData = tag.getCompound("ForgeData").copy();
		CompoundTag caps = tag.getCompound("ForgeCaps");
		capabilities.forEach((key, provider) -> {
			Tag saved = caps.get(key.toString());
			if (provider instanceof ICapabilitySerializable s && saved != null)
				s.deserializeNBT(saved);
		});
	}
}
