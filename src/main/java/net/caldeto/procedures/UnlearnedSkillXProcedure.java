/*
 * Spends 100 Energy from the entity's attached player variables to use the skill item held in the
 * main hand, puts the used item on a cooldown and wears the held stack by one point per use. While
 * the stack's damage is below 19, a use only reports progress. Once the damage reaches 19, each
 * further use also grants one of eleven skill items picked at random. With under 100 Energy
 * nothing is spent and only a message is shown.
 */
package net.caldeto.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.ItemHandlerHelper;
import net.caldeto.init.CaldeToModItems;
import net.caldeto.network.CaldeToModVariables;

public class UnlearnedSkillXProcedure {

	/**
	 * The itemstack argument is used only to pick which item gets the cooldown. Every other item
	 * check and all damage apply to the main-hand stack.
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Holds the random roll, which is only set in the reward branch.
		double number = 0;
		{
			ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY);
			// Any other main-hand item, or a non-living entity (which reads as an empty stack),
			// makes the whole call do nothing.
			if (_ist.getItem() == CaldeToModItems.UNLEARNED_SKILL.get()) {
				// The threshold is inclusive, so exactly 100 Energy is enough.
				if ((entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Energy >= 100) {
					{
						CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
						// Reads the current value and stores it minus 100, so 250 Energy becomes
						// 150.
						_vars.Energy = (entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Energy - 100;
						// Flags the changed variables object so the new Energy value is synced.
						_vars.markSyncDirty();
					}
					// Only players get the 100-tick cooldown.
					if (entity instanceof Player) {
						((Player) entity).getCooldowns().addCooldown(itemstack.getItem(), 100);
					}
					// Damage is checked before this use adds its point. A stack at damage 0 takes
					// 19 uses (damage 0 to 18) that only report progress, and the 20th use, at
					// damage 19, rolls a reward.
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue() < 19)) {
						// The stack is damaged only on a ServerLevel, so a client-side call leaves
						// it unchanged.
						if (world instanceof ServerLevel _level)
							(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).hurtAndBreak(1, _level, null, _stkprov -> {
							});
						// Action-bar messages are sent only from the server side, so the text does
						// not appear twice.
						if (entity instanceof Player _plr && !_plr.level().isClientSide())
							_plr.displayClientMessage(Component.literal(("\u53C2\u609F\u4E2D......")), true);
					} else {
						if (world instanceof ServerLevel _level)
							(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).hurtAndBreak(1, _level, null, _stkprov -> {
							});
						// The roll is inclusive at both ends, giving eleven equally likely values
						// from 1 to 11, one for each reward check below.
						number = Mth.nextInt(RandomSource.create(), 1, 11);
						if (number == 1) {
							if (entity instanceof Player _player) {
								// Each branch builds a fresh single-item stack of its reward.
								ItemStack _setstack = new ItemStack(CaldeToModItems.LIGHTING_BOLT_ITEM.get()).copy();
								_setstack.setCount(1);
								// Reward stacks go to the player's inventory, or are dropped at
								// the player when it is full.
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (number == 2) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CaldeToModItems.CELL_RECOMBINATION_ITEM.get()).copy();
								_setstack.setCount(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (number == 3) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CaldeToModItems.MATTER_HARDENING_ITEM.get()).copy();
								_setstack.setCount(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (number == 4) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CaldeToModItems.PROTECTIVE_FORCE_ITEM.get()).copy();
								_setstack.setCount(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (number == 5) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CaldeToModItems.HEAVEN_LOCK_ITEM.get()).copy();
								_setstack.setCount(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (number == 6) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CaldeToModItems.LIFE_DRAIN_ITEM.get()).copy();
								_setstack.setCount(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (number == 7) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CaldeToModItems.COMBO.get()).copy();
								_setstack.setCount(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (number == 8) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CaldeToModItems.WIND_BLADE_ITEM.get()).copy();
								_setstack.setCount(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (number == 9) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CaldeToModItems.SHA_JING_BA_QUAN_ITEM.get()).copy();
								_setstack.setCount(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (number == 10) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CaldeToModItems.HAI_HU_BAO_PO_QUAN_ITEM.get()).copy();
								_setstack.setCount(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (number == 11) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CaldeToModItems.DUAN_TOU_DAO_ITEM.get()).copy();
								_setstack.setCount(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						// The success message follows the reward whichever item was rolled.
						if (entity instanceof Player _plr && !_plr.level().isClientSide())
							_plr.displayClientMessage(Component.literal(("\u53C2\u609F\u6210\u529F")), true);
					}
				} else {
					// Without enough Energy there is no cost, cooldown or damage, only this
					// message.
					if (entity instanceof Player _plr && !_plr.level().isClientSide())
						_plr.displayClientMessage(Component.literal(("\u80FD\u91CF\u4E0D\u8DB3")), true);
				}
			}
		}
	}
}
