// Stand-in for Minecraft 1.20.1 (host API the mod calls): the server's world. Sounds, particles
// and explosions reach the client as packets.
package net.minecraft.server.level;

import host.Net;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();

	public ServerLevel(MinecraftServer server, GameRules gameRules, RegistryAccess registryAccess) {
		super(false, gameRules, registryAccess);
		this.server = server;
	}

	@Override public MinecraftServer getServer() { return server; }
	public DimensionDataStorage getDataStorage() { return dataStorage; }
	public DimensionDataStorage m_8895_() { return dataStorage; }

	@Override
	public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
	}

	public int sendParticles(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		Net.toClient(() -> {
			// Always spawns at least one particle, each at the exact point moving at delta times
			// speed; the game gives a count above zero random offsets scaled by the deltas.
			for (int i = 0; i < Math.max(1, count); i++)
				Minecraft.getInstance().f_91073_.addParticle(particle, x, y, z, dx * speed, dy * speed, dz * speed);
		});
		return count;
	}
	public int m_8767_(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return sendParticles(particle, x, y, z, count, dx, dy, dz, speed); }

	@Override
	public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		if (except == null || except != Net.connectedPlayer())
			Net.toClient(() -> Minecraft.getInstance().f_91073_.playLocalSound(pos.getX(), pos.getY(), pos.getZ(), sound, source, volume, pitch, false));
	}

	@Override
	protected void explosionHappened(Explosion explosion) {
		Net.toClient(() -> Minecraft.getInstance().see(String.format("explosion of power %.1f%s", explosion.radius(), explosion.breaksBlocks() ? ", breaking blocks" : "")));
	}
}
