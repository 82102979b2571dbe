/*
 * Each test holds one item and uses it in the simulated world, then checks the lines logged by
 * Play.seen, the inventory, the player's persistent data or the armour model handed to the
 * renderer.
 */
package net.caldeto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.World;
import net.caldeto.client.model.ModelTigerSharkovercoat;
import net.caldeto.init.CaldeToModItems;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

/** The items and what using, eating and holding them does. */
class ItemsTest {
	@Test
	void happyChickenOpensIntoCocoAndChicken() {
		World world = Play.world();
		world.hold(CaldeToModItems.HAPPY_CHICKEN.get(), false);
		world.use();
		assertEquals("[chat] §6你的happychicken来了", Play.seen(world).get(0));
		assertTrue(world.player.getInventory().contains(new ItemStack(CaldeToModItems.COCO.get())));
		assertTrue(world.player.getInventory().contains(new ItemStack(CaldeToModItems.CHICKEN.get())));
		// Opening the happy chicken consumes it.
		assertTrue(!world.player.getInventory().contains(new ItemStack(CaldeToModItems.HAPPY_CHICKEN.get())));
	}

	@Test
	void eatingChickenTakesItsTimeThenGivesItsMessage() {
		World world = Play.world();
		world.hold(CaldeToModItems.CHICKEN.get(), false);
		world.use();
		world.tick(31);
		// After 31 ticks nothing has happened yet; eating completes on tick 32.
		assertTrue(Play.seen(world).isEmpty());
		world.tick(1);
		assertEquals("[action bar] §6好味啊", Play.seen(world).get(0));
		// Finishing gives 5 experience and uses up the held chicken.
		assertEquals(5, world.player.totalExperience);
		assertTrue(world.player.getMainHandItem().isEmpty());
	}

	@Test
	void leiXieJianChargeClimbsToAHundredWhileHeld() {
		World world = Play.world();
		world.hold(CaldeToModItems.LEI_XIE_JIAN.get(), false);
		world.use();
		// Using the item starts the charge at 1.
		assertEquals(1, world.player.getPersistentData().getDouble("LeiXieJian"));
		world.tick(33);
		// 33 more ticks bring the charge to 100 and post the charge-complete line.
		assertEquals(100, world.player.getPersistentData().getDouble("LeiXieJian"));
		assertTrue(Play.seen(world).contains("[action bar] §6蓄力完成"));
		world.tick(5);
		// Five further ticks leave it at 100, so the charge stops there.
		assertEquals(100, world.player.getPersistentData().getDouble("LeiXieJian"));
	}

	@Test
	void overcoatIsWornAndDrawnWithItsOwnModel() {
		World world = Play.world();
		world.hold(CaldeToModItems.REDOVERCOAT_CHESTPLATE.get(), false);
		world.use();
		ItemStack worn = world.player.getItemBySlot(EquipmentSlot.CHEST);
		// Using the chestplate from the hand puts it in the chest slot.
		assertEquals(CaldeToModItems.REDOVERCOAT_CHESTPLATE.get(), worn.getItem());
		// A one-element array lets the lambda pass the model out.
		HumanoidModel<?>[] model = new HumanoidModel<?>[1];
		worn.getItem().initializeClient(ext -> model[0] = ext.getHumanoidArmorModel(world.player, worn, EquipmentSlot.CHEST, null));
		ModelTigerSharkovercoat<?> coat = new ModelTigerSharkovercoat<>(world.mc.getEntityModels().bakeLayer(ModelTigerSharkovercoat.LAYER_LOCATION));
		// The armour model's cube count equals the coat's body plus both arms, so it is built from
		// exactly those three parts of the baked coat layer.
		assertEquals(coat.Body.cubeCount() + coat.LeftArm.cubeCount() + coat.RightArm.cubeCount(), model[0].cubeCount());
	}
}
