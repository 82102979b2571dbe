// Stand-in for Minecraft 1.20.1 (host API the mod calls): outcome of using something.
package net.minecraft.world;

public enum InteractionResult { SUCCESS, CONSUME, PASS, FAIL }
