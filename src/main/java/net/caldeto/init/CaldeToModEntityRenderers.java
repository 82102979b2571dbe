/*
 * On the client mod bus, binds a renderer factory to each of two of the mod's entity types when
 * Forge asks for entity renderers. LIGHTING reuses the vanilla thrown-item renderer, and
 * GONG_FA_XX uses the mod's own GongFaXXRenderer.
 */
package net.caldeto.init;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.caldeto.client.renderer.GongFaXXRenderer;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class CaldeToModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(CaldeToModEntities.LIGHTING.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CaldeToModEntities.GONG_FA_XX.get(), GongFaXXRenderer::new);
	}
}
