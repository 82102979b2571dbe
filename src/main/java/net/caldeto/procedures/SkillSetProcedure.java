/*
 * Copies the skills a player has placed in the first three slots of the open mod menu into the
 * player's synced variables. Each of eleven mod items maps to a fixed skill-name string. Slots 0,
 * 1 and 2 write that string into Skill1, Skill2 and Skill3. The same guarded lookup is repeated
 * for every item and slot pair, thirty-three checks in all, and each check reads the slot again
 * from the player's current container menu. Every matching assignment is followed by
 * markSyncDirty.
 */
package net.caldeto.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.caldeto.init.CaldeToModItems;
import net.caldeto.init.CaldeToModMenus;
import net.caldeto.network.CaldeToModVariables;

/**
 * Holds no state; all work goes through the static execute method, which reads only the passed
 * entity and its open menu.
 */
public class SkillSetProcedure {
	/**
	 * Expects the entity whose open menu holds the skill slots. For a non-player, or a player
	 * whose menu is not a MenuAccessor, every check below compares the item of ItemStack.EMPTY, so
	 * no skill field is written.
	 */
	public static void execute(Entity entity) {
		// Null guard so the instanceof tests and data lookups below never run on a missing entity.
		if (entity == null)
			return;
		// This pattern is used throughout. The pattern variables _player and _menuAccessor bind
		// only when both instanceof tests pass. Otherwise the ternary yields ItemStack.EMPTY,
		// whose item is air and never equals one of these mod items, so the branch is skipped
		// without a cast failure.
		if ((entity instanceof Player _player && _player.containerMenu instanceof CaldeToModMenus.MenuAccessor _menuAccessor
				? _menuAccessor.getSlots().get(0).getItem()
				: ItemStack.EMPTY).getItem() == CaldeToModItems.FLIGHT_ITEM.get()) {
			// Fetches the player's variables attachment inside this branch; every matching branch
			// below does its own fetch.
			CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
			// Slot 0 feeds Skill1. A slot holds one stack, so at most one of the eleven slot-0
			// checks can match in a call, and the order of the checks never changes the result. If
			// slot 0 holds none of the listed items, Skill1 keeps its previous value and is not
			// cleared.
			_vars.Skill1 = "飞行";
			// Required after every field write here so the change is flagged for syncing. At most
			// one item matches per slot, so one call sets this flag at most three times.
			_vars.markSyncDirty();
		}
		// The same check against slot 1, which writes Skill2; the slot-2 check below writes
		// Skill3.
		if ((entity instanceof Player _player && _player.containerMenu instanceof CaldeToModMenus.MenuAccessor _menuAccessor
				? _menuAccessor.getSlots().get(1).getItem()
				: ItemStack.EMPTY).getItem() == CaldeToModItems.FLIGHT_ITEM.get()) {
			CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
			_vars.Skill2 = "飞行";
			_vars.markSyncDirty();
		}
		if ((entity instanceof Player _player && _player.containerMenu instanceof CaldeToModMenus.MenuAccessor _menuAccessor
				? _menuAccessor.getSlots().get(2).getItem()
				: ItemStack.EMPTY).getItem() == CaldeToModItems.FLIGHT_ITEM.get()) {
			CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
			_vars.Skill3 = "飞行";
			_vars.markSyncDirty();
		}
		// Each further item repeats this three-check group in the same order (slots 0, 1, 2 to
		// Skill1, Skill2, Skill3). Only the compared item and the written string change.
		if ((entity instanceof Player _player && _player.containerMenu instanceof CaldeToModMenus.MenuAccessor _menuAccessor
				? _menuAccessor.getSlots().get(0).getItem()
				: ItemStack.EMPTY).getItem() == CaldeToModItems.LIGHTING_BOLT_ITEM.get()) {
			CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
			_vars.Skill1 = "电流激发";
			_vars.markSyncDirty();
		}
		if ((entity instanceof Player _player && _player.containerMenu instanceof CaldeToModMenus.MenuAccessor _menuAccessor
				? _menuAccessor.getSlots().get(1).getItem()
				: ItemStack.EMPTY).getItem() == CaldeToModItems.LIGHTING_BOLT_ITEM.get()) {
			CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
			_vars.Skill2 = "电流激发";
			_vars.markSyncDirty();
		}
		if ((entity instanceof Player _player && _player.containerMenu instanceof CaldeToModMenus.MenuAccessor _menuAccessor
				? _menuAccessor.getSlots().get(2).getItem()
				: ItemStack.EMPTY).getItem() == CaldeToModItems.LIGHTING_BOLT_ITEM.get()) {
			CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
			_vars.Skill3 = "电流激发";
			_vars.markSyncDirty();
		}
		// Example: with FLIGHT_ITEM in slot 0 and CELL_RECOMBINATION_ITEM in slot 1, the first
		// flight check sets Skill1, this group's slot-1 check sets Skill2 to its own string, and
		// Skill3 is untouched unless slot 2 holds one of the listed items.
		if ((entity instanceof Player _player && _player.containerMenu instanceof CaldeToModMenus.MenuAccessor _menuAccessor
				? _menuAccessor.getSlots().get(0).getItem()
				: ItemStack.EMPTY).getItem() == CaldeToModItems.CELL_RECOMBINATION_ITEM.get()) {
			CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
			_vars.Skill1 = "细胞重组";
			_vars.markSyncDirty();
		}
		if ((entity instanceof Player _player && _player.containerMenu instanceof CaldeToModMenus.MenuAccessor _menuAccessor
				? _menuAccessor.getSlots().get(1).getItem()
				: ItemStack.EMPTY).getItem() == CaldeToModItems.CELL_RECOMBINATION_ITEM.get()) {
			CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
			_vars.Skill2 = "细胞重组";
			_vars.markSyncDirty();
		}
		if ((entity instanceof Player _player && _player.containerMenu instanceof CaldeToModMenus.MenuAccessor _menuAccessor
				? _menuAccessor.getSlots().get(2).getItem()
				: ItemStack.EMPTY).getItem() == CaldeToModItems.CELL_RECOMBINATION_ITEM.get()) {
			CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
			_vars.Skill3 = "细胞重组";
			_vars.markSyncDirty();
		}
		if ((entity instanceof Player _player && _player.containerMenu instanceof CaldeToModMenus.MenuAccessor _menuAccessor
				? _menuAccessor.getSlots().get(0).getItem()
				: ItemStack.EMPTY).getItem() == CaldeToModItems.MATTER_HARDENING_ITEM.get()) {
			CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
			_vars.Skill1 = "物质硬化";
			_vars.markSyncDirty();
		}
		if ((entity instanceof Player _player && _player.containerMenu instanceof CaldeToModMenus.MenuAccessor _menuAccessor
				? _menuAccessor.getSlots().get(1).getItem()
				: ItemStack.EMPTY).getItem() == CaldeToModItems.MATTER_HARDENING_ITEM.get()) {
			CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
			_vars.Skill2 = "物质硬化";
			_vars.markSyncDirty();
		}
		if ((entity instanceof Player _player && _player.containerMenu instanceof CaldeToModMenus.MenuAccessor _menuAccessor
				? _menuAccessor.getSlots().get(2).getItem()
				: ItemStack.EMPTY).getItem() == CaldeToModItems.MATTER_HARDENING_ITEM.get()) {
			CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
			_vars.Skill3 = "物质硬化";
			_vars.markSyncDirty();
		}
		// The comparison uses ==, which tests identity against the Item returned by get(). Stack
		// count, damage and other stack data therefore never affect whether a slot matches.
		if ((entity instanceof Player _player && _player.containerMenu instanceof CaldeToModMenus.MenuAccessor _menuAccessor
				? _menuAccessor.getSlots().get(0).getItem()
				: ItemStack.EMPTY).getItem() == CaldeToModItems.PROTECTIVE_FORCE_ITEM.get()) {
			CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
			_vars.Skill1 = "立场护盾";
			_vars.markSyncDirty();
		}
		if ((entity instanceof Player _player && _player.containerMenu instanceof CaldeToModMenus.MenuAccessor _menuAccessor
				? _menuAccessor.getSlots().get(1).getItem()
				: ItemStack.EMPTY).getItem() == CaldeToModItems.PROTECTIVE_FORCE_ITEM.get()) {
			CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
			_vars.Skill2 = "立场护盾";
			_vars.markSyncDirty();
		}
		if ((entity instanceof Player _player && _player.containerMenu instanceof CaldeToModMenus.MenuAccessor _menuAccessor
				? _menuAccessor.getSlots().get(2).getItem()
				: ItemStack.EMPTY).getItem() == CaldeToModItems.PROTECTIVE_FORCE_ITEM.get()) {
			CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
			_vars.Skill3 = "立场护盾";
			_vars.markSyncDirty();
		}
		if ((entity instanceof Player _player && _player.containerMenu instanceof CaldeToModMenus.MenuAccessor _menuAccessor
				? _menuAccessor.getSlots().get(0).getItem()
				: ItemStack.EMPTY).getItem() == CaldeToModItems.HEAVEN_LOCK_ITEM.get()) {
			CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
			_vars.Skill1 = "磁场天锁";
			_vars.markSyncDirty();
		}
		if ((entity instanceof Player _player && _player.containerMenu instanceof CaldeToModMenus.MenuAccessor _menuAccessor
				? _menuAccessor.getSlots().get(1).getItem()
				: ItemStack.EMPTY).getItem() == CaldeToModItems.HEAVEN_LOCK_ITEM.get()) {
			CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
			_vars.Skill2 = "磁场天锁";
			_vars.markSyncDirty();
		}
		if ((entity instanceof Player _player && _player.containerMenu instanceof CaldeToModMenus.MenuAccessor _menuAccessor
				? _menuAccessor.getSlots().get(2).getItem()
				: ItemStack.EMPTY).getItem() == CaldeToModItems.HEAVEN_LOCK_ITEM.get()) {
			CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
			_vars.Skill3 = "磁场天锁";
			_vars.markSyncDirty();
		}
		// A new skill item needs a full group of three checks like this one. If one of its slot
		// checks is left out, that slot can never set its Skill field for that item.
		if ((entity instanceof Player _player && _player.containerMenu instanceof CaldeToModMenus.MenuAccessor _menuAccessor
				? _menuAccessor.getSlots().get(0).getItem()
				: ItemStack.EMPTY).getItem() == CaldeToModItems.COMBO.get()) {
			CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
			_vars.Skill1 = "北斗百裂拳";
			_vars.markSyncDirty();
		}
		if ((entity instanceof Player _player && _player.containerMenu instanceof CaldeToModMenus.MenuAccessor _menuAccessor
				? _menuAccessor.getSlots().get(1).getItem()
				: ItemStack.EMPTY).getItem() == CaldeToModItems.COMBO.get()) {
			CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
			_vars.Skill2 = "北斗百裂拳";
			_vars.markSyncDirty();
		}
		if ((entity instanceof Player _player && _player.containerMenu instanceof CaldeToModMenus.MenuAccessor _menuAccessor
				? _menuAccessor.getSlots().get(2).getItem()
				: ItemStack.EMPTY).getItem() == CaldeToModItems.COMBO.get()) {
			CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
			_vars.Skill3 = "北斗百裂拳";
			_vars.markSyncDirty();
		}
		// As in every group, the string written to Skill1, Skill2 and Skill3 is identical, so the
		// same skill can end up in several fields when its item sits in more than one slot.
		if ((entity instanceof Player _player && _player.containerMenu instanceof CaldeToModMenus.MenuAccessor _menuAccessor
				? _menuAccessor.getSlots().get(0).getItem()
				: ItemStack.EMPTY).getItem() == CaldeToModItems.WIND_BLADE_ITEM.get()) {
			CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
			_vars.Skill1 = "白家风斩刀";
			_vars.markSyncDirty();
		}
		if ((entity instanceof Player _player && _player.containerMenu instanceof CaldeToModMenus.MenuAccessor _menuAccessor
				? _menuAccessor.getSlots().get(1).getItem()
				: ItemStack.EMPTY).getItem() == CaldeToModItems.WIND_BLADE_ITEM.get()) {
			CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
			_vars.Skill2 = "白家风斩刀";
			_vars.markSyncDirty();
		}
		if ((entity instanceof Player _player && _player.containerMenu instanceof CaldeToModMenus.MenuAccessor _menuAccessor
				? _menuAccessor.getSlots().get(2).getItem()
				: ItemStack.EMPTY).getItem() == CaldeToModItems.WIND_BLADE_ITEM.get()) {
			CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
			_vars.Skill3 = "白家风斩刀";
			_vars.markSyncDirty();
		}
		if ((entity instanceof Player _player && _player.containerMenu instanceof CaldeToModMenus.MenuAccessor _menuAccessor
				? _menuAccessor.getSlots().get(0).getItem()
				: ItemStack.EMPTY).getItem() == CaldeToModItems.SHA_JING_BA_QUAN_ITEM.get()) {
			CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
			_vars.Skill1 = "杀鲸霸拳";
			_vars.markSyncDirty();
		}
		if ((entity instanceof Player _player && _player.containerMenu instanceof CaldeToModMenus.MenuAccessor _menuAccessor
				? _menuAccessor.getSlots().get(1).getItem()
				: ItemStack.EMPTY).getItem() == CaldeToModItems.SHA_JING_BA_QUAN_ITEM.get()) {
			CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
			_vars.Skill2 = "杀鲸霸拳";
			_vars.markSyncDirty();
		}
		if ((entity instanceof Player _player && _player.containerMenu instanceof CaldeToModMenus.MenuAccessor _menuAccessor
				? _menuAccessor.getSlots().get(2).getItem()
				: ItemStack.EMPTY).getItem() == CaldeToModItems.SHA_JING_BA_QUAN_ITEM.get()) {
			CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
			_vars.Skill3 = "杀鲸霸拳";
			_vars.markSyncDirty();
		}
		if ((entity instanceof Player _player && _player.containerMenu instanceof CaldeToModMenus.MenuAccessor _menuAccessor
				? _menuAccessor.getSlots().get(0).getItem()
				: ItemStack.EMPTY).getItem() == CaldeToModItems.HAI_HU_BAO_PO_QUAN_ITEM.get()) {
			CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
			_vars.Skill1 = "海虎爆破拳";
			_vars.markSyncDirty();
		}
		if ((entity instanceof Player _player && _player.containerMenu instanceof CaldeToModMenus.MenuAccessor _menuAccessor
				? _menuAccessor.getSlots().get(1).getItem()
				: ItemStack.EMPTY).getItem() == CaldeToModItems.HAI_HU_BAO_PO_QUAN_ITEM.get()) {
			CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
			_vars.Skill2 = "海虎爆破拳";
			_vars.markSyncDirty();
		}
		if ((entity instanceof Player _player && _player.containerMenu instanceof CaldeToModMenus.MenuAccessor _menuAccessor
				? _menuAccessor.getSlots().get(2).getItem()
				: ItemStack.EMPTY).getItem() == CaldeToModItems.HAI_HU_BAO_PO_QUAN_ITEM.get()) {
			CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
			_vars.Skill3 = "海虎爆破拳";
			_vars.markSyncDirty();
		}
		// This is the last group. After it the method returns without resetting anything, so
		// skills set in an earlier call stay set even when their slots are now empty or hold an
		// unlisted item.
		if ((entity instanceof Player _player && _player.containerMenu instanceof CaldeToModMenus.MenuAccessor _menuAccessor
				? _menuAccessor.getSlots().get(0).getItem()
				: ItemStack.EMPTY).getItem() == CaldeToModItems.DUAN_TOU_DAO_ITEM.get()) {
			CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
			_vars.Skill1 = "断头道";
			_vars.markSyncDirty();
		}
		if ((entity instanceof Player _player && _player.containerMenu instanceof CaldeToModMenus.MenuAccessor _menuAccessor
				? _menuAccessor.getSlots().get(1).getItem()
				: ItemStack.EMPTY).getItem() == CaldeToModItems.DUAN_TOU_DAO_ITEM.get()) {
			CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
			_vars.Skill2 = "断头道";
			_vars.markSyncDirty();
		}
		// Like every slot-2 check, this reads index 2 of the accessor's slots, so the open menu
		// must expose an entry at that index for the lookup to reach getItem.
		if ((entity instanceof Player _player && _player.containerMenu instanceof CaldeToModMenus.MenuAccessor _menuAccessor
				? _menuAccessor.getSlots().get(2).getItem()
				: ItemStack.EMPTY).getItem() == CaldeToModItems.DUAN_TOU_DAO_ITEM.get()) {
			CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
			_vars.Skill3 = "断头道";
			_vars.markSyncDirty();
		}
	}
}
