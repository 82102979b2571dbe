/*
 * On the client mod bus, registers two models' layer definitions, each a location paired with the
 * method that builds its mesh, so they can be baked later, and attaches the tattoo layer to the
 * player renderers.
 */
package net.caldeto.init;

import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.caldeto.client.model.ModelTigerSharkovercoat;
import net.caldeto.client.model.ModelZhanWen;
import net.caldeto.client.renderer.layers.WarTattooLayer;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class CaldeToModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(ModelTigerSharkovercoat.LAYER_LOCATION, ModelTigerSharkovercoat::createBodyLayer);
		event.registerLayerDefinition(ModelZhanWen.LAYER_LOCATION, ModelZhanWen::createBodyLayer);
	}

	/**
	 * Every player skin's renderer gets the war tattoo layer.
	 */
	@SubscribeEvent
	public static void addLayers(EntityRenderersEvent.AddLayers event) {
		for (String skin : event.getSkins()) {
			PlayerRenderer renderer = event.getSkin(skin);
			// Each renderer gets its own layer, whose inferred types match that renderer's player
			// model, so the cast in the layer's constructor holds and the head drawn is that
			// skin's.
			renderer.m_115326_(new WarTattooLayer<>(renderer));
		}
	}
}
