// Stand-in for Minecraft 1.20.1 (host API the mod calls): draws players, with a skin model.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class PlayerRenderer extends LivingEntityRenderer<Player, HumanoidModel<Player>> {
	public PlayerRenderer(EntityRendererProvider.Context context) { super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f); }

	/**
	 * Every player gets one fixed skin here; Minecraft uses each player's skin.
	 */
	@Override public ResourceLocation m_5478_(Player player) { return new ResourceLocation("textures/entity/player/wide/steve.png"); }
}
