/*
 * Renders the practice-seat entity with a humanoid model baked from the layer
 * ModelLayers.f_171162_ and one fixed texture; 0.5f is passed to MobRenderer with the model.
 */
package net.caldeto.client.renderer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.caldeto.entity.GongFaXXEntity;

public class GongFaXXRenderer extends MobRenderer<GongFaXXEntity, HumanoidModel<GongFaXXEntity>> {
	public GongFaXXRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(GongFaXXEntity entity) {
		// A new ResourceLocation is made on each call, and the entity argument is not used, so
		// every seat gets the same texture.
		return new ResourceLocation("tiger_shark:textures/entities/gong_fa_xx.png");
	}
}
