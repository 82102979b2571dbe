// Stand-in for Minecraft 1.20.1 (host API the mod calls): the hurt/white overlay.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	public static final int f_118083_ = 655360;
}
