// Stand-in for Minecraft 1.20.1 (host API the mod calls): hand and armour slots.
package net.minecraft.world.entity;

public enum EquipmentSlot { MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD }
