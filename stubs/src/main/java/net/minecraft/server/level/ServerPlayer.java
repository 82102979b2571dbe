// Stand-in for Minecraft 1.20.1 (host API the mod calls): the server's copy of a player. What it
// shows the player goes to the client as packets.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import host.Net;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final MinecraftServer server, f_8924_;
	public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode();
	private int containerCounter;

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, profile);
		this.server = f_8924_ = server;
	}

	public PlayerAdvancements getAdvancements() { return server.getPlayerAdvancements(this); }
	public PlayerAdvancements m_8960_() { return getAdvancements(); }
	public int nextContainerCounter() { return containerCounter = containerCounter % 100 + 1; }

	@Override
	public void displayClientMessage(Component message, boolean actionBar) {
		String text = message.getString();
		Net.toClient(() -> Minecraft.getInstance().f_91074_.displayClientMessage(Component.literal(text), actionBar));
	}

	/** Closes the open menu here and the screen on the client. */
	@Override
	public void closeContainer() {
		Net.toClient(() -> Minecraft.getInstance().closeScreen());
		super.closeContainer();
	}

	/** The client closed its screen: only the menu here closes. */
	public void doCloseContainer() { super.closeContainer(); }

	@Override
	public void onUpdateAbilities() {
		super.onUpdateAbilities();
		Abilities copy = new Abilities();
		copy.copyFrom(getAbilities());
		Net.toClient(() -> Minecraft.getInstance().f_91074_.getAbilities().copyFrom(copy));
	}

	/** Each effect added, changed or removed here is sent to the client's player. */
	@Override
	protected void onEffectAdded(MobEffectInstance instance) {
		super.onEffectAdded(instance);
		sendEffect(instance);
	}

	@Override
	protected void onEffectUpdated(MobEffectInstance instance) {
		super.onEffectUpdated(instance);
		sendEffect(instance);
	}

	@Override
	protected void onEffectRemoved(MobEffectInstance instance) {
		super.onEffectRemoved(instance);
		MobEffect effect = instance.getEffect();
		Net.toClient(() -> Minecraft.getInstance().f_91074_.getActiveEffectsMap().remove(effect));
	}

	private void sendEffect(MobEffectInstance instance) {
		MobEffectInstance copy = new MobEffectInstance(instance.getEffect(), instance.getDuration(), instance.getAmplifier());
		Net.toClient(() -> Minecraft.getInstance().f_91074_.getActiveEffectsMap().put(copy.getEffect(), copy));
	}

	@Override
	protected void onDeath(DamageSource source) {
		super.onDeath(source);
		String cause = source.getMsgId();
		Net.toClient(() -> Minecraft.getInstance().see("You died (" + cause + ")"));
	}
}
