// Stand-in for Minecraft 1.20.1 (host API the mod calls): a button drawn as an image.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class ImageButton extends Button {
	private final ResourceLocation texture;

	/**
	 * The texture offsets and sizes are ignored; only the texture is kept.
	 */
	public ImageButton(int x, int y, int width, int height, int u, int v, int yDiffTex, ResourceLocation texture, int texWidth, int texHeight, OnPress onPress) {
		super(x, y, width, height, Component.empty(), onPress);
		this.texture = texture;
	}

	@Override
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) { graphics.text(x, y, "[image " + texture.getPath().replaceAll(".*/|\\.png", "") + "]"); }
}
