// Stand-in for Minecraft 1.20.1 (host API the mod calls): where vertices go (unused in text drawing).
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
