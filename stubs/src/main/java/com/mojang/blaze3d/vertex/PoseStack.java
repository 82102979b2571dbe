// Stand-in for Minecraft 1.20.1 (host API the mod calls): a transform stack (unused in text drawing).
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
