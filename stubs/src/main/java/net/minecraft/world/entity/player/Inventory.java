// Stand-in for Minecraft 1.20.1 (host API the mod calls): 36 slots, armour and the off hand.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final Player player, f_35978_;
	public final ItemStack[] items = new ItemStack[36], armor = new ItemStack[4], offhand = new ItemStack[1];
	public int selected;

	public Inventory(Player player) {
		this.player = f_35978_ = player;
		for (ItemStack[] part : new ItemStack[][] { items, armor, offhand })
			Arrays.fill(part, ItemStack.EMPTY);
	}

	@Override public int getContainerSize() { return items.length + armor.length + offhand.length; }
	public ItemStack getSelected() { return items[selected]; }

	/** Merges into stacks of the same item first, then fills empty slots; false if some is left. */
	public boolean add(ItemStack stack) {
		for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++)
			for (int i = 0; i < items.length && !stack.isEmpty(); i++) {
				// Stacks merge by item alone, ignoring tags, and only the main 36 slots are tried;
				// Minecraft's add also matches tags and tries the selected slot and off hand
				// first.
				if (pass == 0 && (items[i].isEmpty() || items[i].getItem() != stack.getItem()))
					continue;
				if (pass == 1 && !items[i].isEmpty())
					continue;
				if (items[i].isEmpty())
					items[i] = new ItemStack(stack.getItem(), 0);
				int moved = Math.min(stack.getCount(), stack.getMaxStackSize() - items[i].getCount());
				items[i].grow(moved);
				stack.shrink(moved);
			}
		return stack.isEmpty();
	}

	/** Removes up to max matching items (all when max is negative) and returns how many. */
	public int clearOrCountMatchingItems(Predicate<ItemStack> filter, int max, Container craftSlots) {
		int found = 0;
		// craftSlots is ignored; Minecraft also counts and clears the crafting grid and the
		// carried stack.
		for (ItemStack[] part : new ItemStack[][] { items, armor, offhand })
			for (int i = 0; i < part.length; i++)
				if (!part[i].isEmpty() && filter.test(part[i])) {
					int take = max < 0 ? part[i].getCount() : Math.min(max - found, part[i].getCount());
					found += take;
					if (max != 0)
						part[i].shrink(take);
					if (part[i].getCount() <= 0)
						part[i] = ItemStack.EMPTY;
				}
		return found;
	}
	public int m_36022_(Predicate<ItemStack> filter, int max, Container craftSlots) { return clearOrCountMatchingItems(filter, max, craftSlots); }

	/**
	 * Matches by item alone; Minecraft's contains also compares tags.
	 */
	public boolean contains(ItemStack stack) {
		for (ItemStack[] part : new ItemStack[][] { items, armor, offhand })
			for (ItemStack s : part)
				if (!s.isEmpty() && s.getItem() == stack.getItem())
					return true;
		return false;
	}
	public boolean m_36063_(ItemStack stack) { return contains(stack); }

	public void tick() {
		for (int i = 0; i < items.length; i++)
			items[i].inventoryTick(player.level(), player, i, i == selected);
		for (ItemStack[] part : new ItemStack[][] { items, armor, offhand })
			for (int i = 0; i < part.length; i++)
				if (part[i].getCount() <= 0)
					part[i] = ItemStack.EMPTY;
	}

	public CompoundTag save() {
		CompoundTag tag = new CompoundTag();
		String[] names = { "items", "armor", "offhand" };
		ItemStack[][] parts = { items, armor, offhand };
		for (int p = 0; p < parts.length; p++)
			for (int i = 0; i < parts[p].length; i++)
				if (!parts[p][i].isEmpty())
					tag.put(names[p] + i, parts[p][i].save());
		tag.putInt("selected", selected);
		return tag;
	}

	public void load(CompoundTag tag) {
		String[] names = { "items", "armor", "offhand" };
		ItemStack[][] parts = { items, armor, offhand };
		for (int p = 0; p < parts.length; p++)
			for (int i = 0; i < parts[p].length; i++)
				parts[p][i] = tag.contains(names[p] + i) ? ItemStack.of(tag.getCompound(names[p] + i)) : ItemStack.EMPTY;
		selected = tag.getInt("selected");
	}
}
