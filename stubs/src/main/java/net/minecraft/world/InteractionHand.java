// Stand-in for Minecraft 1.20.1 (host API the mod calls): the two hands.
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND, OFF_HAND }
