// Stand-in for Minecraft 1.20.1 (host API the mod calls): the client's world. Particles go to the
// particle engine and sounds are heard.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	private final Minecraft minecraft;

	public ClientLevel(Minecraft minecraft, RegistryAccess registryAccess) {
		super(true, new GameRules(), registryAccess);
		this.minecraft = minecraft;
	}

	@Override public MinecraftServer getServer() { return null; }

	/**
	 * No distance or particle-setting check is made before spawning, unlike Minecraft.
	 */
	@Override
	public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { minecraft.particleEngine.createParticle(particle, this, x, y, z, dx, dy, dz); }

	@Override
	public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		if (except == minecraft.f_91074_)
			playLocalSound(pos.getX(), pos.getY(), pos.getZ(), sound, source, volume, pitch, false);
	}

	/**
	 * Position, volume, pitch and delay are ignored; only the sound's name is passed on.
	 */
	@Override
	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) { minecraft.hear(sound.getLocation().toString()); }
}
