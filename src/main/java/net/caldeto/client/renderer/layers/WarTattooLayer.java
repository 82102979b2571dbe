/*
 * Adds a render layer whose render hook first calls shouldShowTattoo and returns at once when it
 * is false. On true, it asks the buffer source for a buffer of the tattoo's render type and hands
 * that buffer to the parent model's head part, together with the caller's pose stack and light.
 * The layer keeps no per-player state, so one instance serves every player its parent renderer
 * draws.
 */
package net.caldeto.client.renderer.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

/**
 * Draws one fixed texture over the head part of a humanoid player model, with the same light and
 * overlay the caller supplies, on players whose persistent data has the war tattoo flag.
 */
public class WarTattooLayer<T extends Player, M extends HumanoidModel<T>> extends RenderLayer<T, M> {
    /**
     * Lives in the tiger_shark namespace, so the PNG has to sit under that namespace's assets at
     * exactly this path for the layer to show the intended image.
     */
    private static final ResourceLocation WAR_TATTOO_TEXTURE = new ResourceLocation("tiger_shark", "textures/entity/player/war_tattoo/tattoo0.png");

    public WarTattooLayer(LivingEntityRenderer<?, ?> renderer) {
        // The unchecked cast trusts the caller: the renderer's model has to be an M, because the
        // render method reads the head part from the parent's model as that type.
        super((RenderLayerParent<T, M>) renderer);
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
                        T player, float limbSwing, float limbSwingAmount, float partialTick,
                        float ageInTicks, float netHeadYaw, float headPitch) {
        // Returning before any buffer is requested means players without the flag add no draw work
        // in this layer.
        if (!shouldShowTattoo(player))
            return;

        // 用纹身纹理获取渲染类型
        RenderType renderType = RenderType.m_110488_(WAR_TATTOO_TEXTURE);
        VertexConsumer vertexConsumer = bufferSource.m_6299_(renderType);

        // 获取模型的头部部分并渲染纹身
        ModelPart headPart = this.m_117386_().f_102808_;
        headPart.m_104306_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_,
                1.0F, 1.0F, 1.0F, 1.0F);
    }

    private boolean shouldShowTattoo(T player) {
        // Only the "has_war_tattoo" entry decides visibility, so whatever code writes that key
        // into the player data on the rendering side controls when the tattoo appears.
        return player.getPersistentData().m_128471_("has_war_tattoo");
    }
}
