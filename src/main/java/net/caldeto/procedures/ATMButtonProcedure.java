/*
 * Credits the Money balance stored on a card item with coins or gold ingots placed in the player's
 * open menu, then plays a money sound. Each check reaches the slots through the menu's
 * MenuAccessor: slot 1 must hold the card, and slot 0 holds the payment. The payment's count times
 * a per-item rate is added to the card's Money tag, and slot 0 is then emptied. getAmountInGUISlot
 * supplies that count.
 */
package net.caldeto.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.caldeto.init.CaldeToModItems;
import net.caldeto.init.CaldeToModMenus;

public class ATMButtonProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Unless slot 1 holds the card, nothing happens, not even the sound. A non-player, or a
		// menu without MenuAccessor, reads as an empty stack and fails this test.
		if ((entity instanceof Player _plrSlotItem
				&& _plrSlotItem.containerMenu instanceof CaldeToModMenus.MenuAccessor _menu
						? _menu.getSlots().get(1).getItem()
						: ItemStack.EMPTY).getItem() == CaldeToModItems.CARD.get()) {
			if ((entity instanceof Player _plrSlotItem
					&& _plrSlotItem.containerMenu instanceof CaldeToModMenus.MenuAccessor _menu
							? _menu.getSlots().get(0).getItem()
							: ItemStack.EMPTY).getItem() == CaldeToModItems.YING_ZI_GUO_BI.get()) {
				// The update writes into the card stack's CUSTOM_DATA in place, and a card with no
				// data starts from a Money of 0.
				CustomData.update(DataComponents.CUSTOM_DATA,
						entity instanceof Player _plrSlotItem
								&& _plrSlotItem.containerMenu instanceof CaldeToModMenus.MenuAccessor _menu
										? _menu.getSlots().get(1).getItem()
										: ItemStack.EMPTY,
						tag -> {
							// The new balance is the old Money plus the count times 100, so a
							// balance of 0 plus a stack of 5 gives 500.
							tag.putDouble("Money",
									(entity instanceof Player _plrSlotItem
											&& _plrSlotItem.containerMenu instanceof CaldeToModMenus.MenuAccessor _menu
													? _menu.getSlots().get(1).getItem()
													: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
											.copyTag().getDouble("Money")
											+ getAmountInGUISlot(entity, 0) * 100);
						});
				// Slot 0 is emptied only after crediting, so the count that was read is the one
				// consumed. broadcastChanges pushes the cleared slot to the client.
				if (entity instanceof Player _player && _player.containerMenu instanceof CaldeToModMenus.MenuAccessor _menu) {
					_menu.getSlots().get(0).set(ItemStack.EMPTY);
					_player.containerMenu.broadcastChanges();
				}
			}
			// The coin branch has already cleared slot 0, so one call credits at most one kind of
			// payment.
			if ((entity instanceof Player _plrSlotItem
					&& _plrSlotItem.containerMenu instanceof CaldeToModMenus.MenuAccessor _menu
							? _menu.getSlots().get(0).getItem()
							: ItemStack.EMPTY).getItem() == Items.GOLD_INGOT) {
				CustomData.update(DataComponents.CUSTOM_DATA,
						entity instanceof Player _plrSlotItem
								&& _plrSlotItem.containerMenu instanceof CaldeToModMenus.MenuAccessor _menu
										? _menu.getSlots().get(1).getItem()
										: ItemStack.EMPTY,
						tag -> {
							// Gold ingots count 500 each, so 2 ingots added to a balance of 100
							// give 1100.
							tag.putDouble("Money",
									(entity instanceof Player _plrSlotItem
											&& _plrSlotItem.containerMenu instanceof CaldeToModMenus.MenuAccessor _menu
													? _menu.getSlots().get(1).getItem()
													: ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
											.copyTag().getDouble("Money")
											+ getAmountInGUISlot(entity, 0) * 500);
						});
				if (entity instanceof Player _player && _player.containerMenu instanceof CaldeToModMenus.MenuAccessor _menu) {
					_menu.getSlots().get(0).set(ItemStack.EMPTY);
					_player.containerMenu.broadcastChanges();
				}
			}
			// The sound plays whenever the card is present, even when slot 0 held nothing to
			// credit.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// On the server, the null player argument means nearby players hear the sound,
					// including the one who pressed.
					_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
							BuiltInRegistries.SOUND_EVENT
									.get(ResourceLocation.parse("tiger_shark:money")),
							SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(),
							BuiltInRegistries.SOUND_EVENT
									.get(ResourceLocation.parse("tiger_shark:money")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
	}

	/**
	 * Returns the stack count in slot sltid of the player's open menu, or 0 for non-players and
	 * for menus without MenuAccessor.
	 */
	private static int getAmountInGUISlot(Entity entity, int sltid) {
		if (entity instanceof Player _plr && _plr.containerMenu instanceof CaldeToModMenus.MenuAccessor _menu) {
			ItemStack stack = _menu.getSlots().get(sltid).getItem();
			if (stack != null)
				return stack.getCount();
		}
		return 0;
	}
}
