// Stand-in for Minecraft 1.20.1 (host API the mod calls): what a player may do. The mod writes
// the flags under either name; onUpdateAbilities takes whichever was written last.
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean flying, f_35935_, mayfly, f_35936_;
	private boolean syncedFlying, syncedMayfly;

	public void sync() {
		if (f_35935_ != syncedFlying)
			flying = f_35935_;
		if (f_35936_ != syncedMayfly)
			mayfly = f_35936_;
		f_35935_ = syncedFlying = flying;
		f_35936_ = syncedMayfly = mayfly;
	}

	public void copyFrom(Abilities other) {
		other.sync();
		flying = other.flying;
		mayfly = other.mayfly;
		sync();
	}
}
