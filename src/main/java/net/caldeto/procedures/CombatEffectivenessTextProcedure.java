/*
 * Returns true only when the entity's HEAD slot holds GOGGLE_HELMET; an entity that is not a
 * LivingEntity is checked against ItemStack.f_41583_ instead, and null gives false.
 */
package net.caldeto.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.caldeto.init.CaldeToModItems;

public class CombatEffectivenessTextProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
				.m_41720_() == CaldeToModItems.GOGGLE_HELMET.get())) {
			return true;
		}
		return false;
	}
}
