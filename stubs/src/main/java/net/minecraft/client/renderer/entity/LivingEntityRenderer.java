// Stand-in for Minecraft 1.20.1 (host API the mod calls): draws a living entity's model and layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected M model;
	protected final List<RenderLayer<T, M>> layers = new ArrayList<>();

	/**
	 * The shadow radius is dropped here; Minecraft keeps it for drawing the shadow.
	 */
	protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
	}

	public boolean addLayer(RenderLayer<T, M> layer) { return layers.add(layer); }
	public boolean m_115326_(RenderLayer<T, M> layer) { return addLayer(layer); }
	public List<RenderLayer<T, M>> layers() { return layers; }
	@Override public M m_7200_() { return model; }
}
