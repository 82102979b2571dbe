// Stand-in for Minecraft 1.20.1 (host API the mod calls): bakes the registered model layers.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
	/**
	 * Only the player layer is known at first, unlike Minecraft's full set of layers.
	 */
	private final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new HashMap<>(Map.of(ModelLayers.f_171162_, HumanoidModel::createLayer));

	public void register(ModelLayerLocation location, Supplier<LayerDefinition> layer) { layers.put(location, layer); }
	public boolean has(ModelLayerLocation location) { return layers.containsKey(location); }

	public ModelPart bakeLayer(ModelLayerLocation location) {
		Supplier<LayerDefinition> layer = layers.get(location);
		if (layer == null)
			throw new IllegalArgumentException("No model for layer " + location);
		return layer.get().bakeRoot();
	}
	public ModelPart m_171103_(ModelLayerLocation location) { return bakeLayer(location); }
}
