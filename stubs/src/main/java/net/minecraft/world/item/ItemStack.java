// Stand-in for Minecraft 1.20.1 (host API the mod calls): a count of one item.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);
	public static final ItemStack f_41583_ = EMPTY;
	private final Item item;
	private int count;

	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }

	public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
	public Item getItem() { return isEmpty() ? Items.AIR : item; }
	public Item m_41720_() { return getItem(); }
	public int getCount() { return isEmpty() ? 0 : count; }
	public void setCount(int count) { this.count = count; }
	public void m_41764_(int count) { setCount(count); }
	public void shrink(int n) { count -= n; }
	public void grow(int n) { count += n; }
	public int getMaxStackSize() { return getItem().getMaxStackSize(); }
	public ItemStack copy() { return isEmpty() ? EMPTY : new ItemStack(item, count); }
	public ItemStack m_41777_() { return copy(); }
	public Component getHoverName() { return getItem().getDescription(); }

	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return getItem().m_7203_(level, player, hand); }
	public ItemStack finishUsingItem(Level level, LivingEntity entity) { return getItem().m_5922_(this, level, entity); }
	public void hurtEnemy(LivingEntity target, Player attacker) { getItem().m_7579_(this, target, attacker); }
	public void inventoryTick(Level level, Entity entity, int slot, boolean selected) { if (!isEmpty()) getItem().m_6883_(this, level, entity, slot, selected); }
	public int getUseDuration() { return getItem().m_8105_(this); }

	public CompoundTag save() {
		CompoundTag tag = new CompoundTag();
		tag.putString("id", getItem().getId().toString());
		// Count is written as an int in this stub; the game writes it as a byte.
		tag.putInt("Count", getCount());
		return tag;
	}

	public static ItemStack of(CompoundTag tag) { return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(tag.getString("id"))), tag.getInt("Count")); }

	/**
	 * The game prints the count, a space and the item's registry path, such as "0 air" for an
	 * empty stack.
	 */
	@Override public String toString() { return isEmpty() ? "nothing" : getCount() + " x " + getHoverName().getString(); }
}
