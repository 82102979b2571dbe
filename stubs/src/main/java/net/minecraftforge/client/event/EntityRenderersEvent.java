// Stand-in for Forge 1.20.1 (host API the mod calls): renderer and model layer registration,
// fired on the mod bus.
package net.minecraftforge.client.event;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.Event;

public class EntityRenderersEvent extends Event {
	public static class RegisterLayerDefinitions extends EntityRenderersEvent {
		private final EntityModelSet models;
		public RegisterLayerDefinitions(EntityModelSet models) { this.models = models; }
		public void registerLayerDefinition(ModelLayerLocation layer, Supplier<LayerDefinition> definition) { models.register(layer, definition); }
	}

	public static class RegisterRenderers extends EntityRenderersEvent {
		private final Map<EntityType<?>, EntityRendererProvider<?>> providers;
		public RegisterRenderers(Map<EntityType<?>, EntityRendererProvider<?>> providers) { this.providers = providers; }
		public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) { providers.put(type, provider); }
	}

	/** Fired once the renderers exist, so layers can be added to them. */
	public static class AddLayers extends EntityRenderersEvent {
		private final Map<String, EntityRenderer<?>> skins;
		public AddLayers(Map<String, EntityRenderer<?>> skins) { this.skins = skins; }
		public java.util.Set<String> getSkins() { return skins.keySet(); }
		/**
		 * Any EntityRenderer subtype may be asked for here, and the unchecked cast means a wrong
		 * type throws ClassCastException only where the result is used, whereas Forge bounds R to
		 * living-entity renderers of players.
		 */
		@SuppressWarnings("unchecked")
		public <R extends EntityRenderer<?>> R getSkin(String name) { return (R) skins.get(name); }
	}
}
