/*
 * Picks a random number from 0 to 3 inclusive, stores it as "Human" in the entity's persistent
 * data, and sets the matching HumanEntity skin.
 */
package net.caldeto.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.caldeto.entity.HumanEntity;

public class HumanSpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putDouble("Human", Mth.nextInt(RandomSource.create(), 0, 3));
		// A value of 0 matches none of the three checks, so the entity keeps its default texture.
		// Entities that are not HumanEntity only get the stored number.
		if (entity.getPersistentData().getDouble("Human") == 1 && entity instanceof HumanEntity _datEntSetS)
			_datEntSetS.setTexture("skin_1");
		if (entity.getPersistentData().getDouble("Human") == 2 && entity instanceof HumanEntity _datEntSetS)
			_datEntSetS.setTexture("skin_2");
		if (entity.getPersistentData().getDouble("Human") == 3 && entity instanceof HumanEntity _datEntSetS)
			_datEntSetS.setTexture("skin_3");
	}
}
