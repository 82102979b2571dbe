// Stand-in for Minecraft 1.20.1 and Forge (host API the mod calls): a player, with inventory,
// abilities, food, experience and open menu. Its ticks post the Forge player tick events.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	private final GameProfile gameProfile;
	public final InventoryMenu inventoryMenu, f_36095_;
	public AbstractContainerMenu containerMenu;
	public int totalExperience, foodLevel = 20;
	private boolean fallFlying;

	protected Player(Level level, GameProfile gameProfile) {
		super(EntityType.PLAYER, level);
		this.gameProfile = gameProfile;
		setUUID(gameProfile.getId());
		inventoryMenu = f_36095_ = new InventoryMenu(inventory);
		containerMenu = inventoryMenu;
	}

	public static AttributeSupplier.Builder createAttributes() { return createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1).add(Attributes.MOVEMENT_SPEED, 0.1).add(Attributes.ATTACK_SPEED); }

	public GameProfile getGameProfile() { return gameProfile; }
	@Override public Component getDisplayName() { return Component.literal(gameProfile.getName()); }
	public Inventory getInventory() { return inventory; }
	public Inventory m_150109_() { return inventory; }
	public Abilities getAbilities() { return abilities; }
	public Abilities m_150110_() { return abilities; }
	public void onUpdateAbilities() { abilities.sync(); }
	public void m_6885_() { onUpdateAbilities(); }
	@Override public float getEyeHeight() { return 1.62f; }

	public abstract void displayClientMessage(Component message, boolean actionBar);
	public void m_5661_(Component message, boolean actionBar) { displayClientMessage(message, actionBar); }

	public void closeContainer() { containerMenu = inventoryMenu; }
	public void m_6915_() { closeContainer(); }

	public void giveExperiencePoints(int points) { totalExperience += points; }
	public void m_6756_(int points) { giveExperiencePoints(points); }
	public void startFallFlying() { fallFlying = true; }
	public void m_36320_() { startFallFlying(); }
	public void stopFallFlying() { fallFlying = false; }
	public boolean isFallFlying() { return fallFlying; }

	/**
	 * Creative invulnerability is not checked, unlike Minecraft, where an invulnerable player may
	 * always eat.
	 */
	public boolean canEat(boolean always) { return always || foodLevel < 20; }

	@Override
	public ItemStack eat(Level level, ItemStack stack) {
		// Only nutrition is added, capped at 20; saturation is ignored, unlike Minecraft's food
		// data.
		if (stack.getItem().isEdible())
			foodLevel = Math.min(20, foodLevel + stack.getItem().getFoodProperties().getNutrition());
		return super.eat(level, stack);
	}

	@Override
	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.getSelected();
			case OFFHAND -> inventory.offhand[0];
			default -> inventory.armor[slot.ordinal() - 2];
		};
	}

	@Override
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND -> inventory.items[inventory.selected] = stack;
			case OFFHAND -> inventory.offhand[0] = stack;
			default -> inventory.armor[slot.ordinal() - 2] = stack;
		}
	}

	/** A melee hit with the held item, strength included, then the item's hit hook. */
	public void attack(Entity target) {
		// Strength is added here by hand at 3 per level; in Minecraft it arrives as an attack
		// damage modifier, and cooldown, critical hits, enchantments and sweeping also apply.
		float damage = (float) getAttributeValue(Attributes.ATTACK_DAMAGE);
		if (hasEffect(MobEffects.DAMAGE_BOOST))
			damage += 3 * (getEffect(MobEffects.DAMAGE_BOOST).getAmplifier() + 1);
		if (target.hurt(new DamageSource(level().holderOrThrow(DamageTypes.PLAYER_ATTACK), this), damage) && target instanceof LivingEntity living)
			getMainHandItem().hurtEnemy(living, this);
	}

	@Override
	public void tick() {
		if (dead)
			return;
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.tick();
		inventory.tick();
		if (fallFlying && onGround())
			stopFallFlying();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	@Override
	public void rideTick() {
		if (isShiftKeyDown() && !level().isClientSide())
			stopRiding();
		super.rideTick();
	}

	/**
	 * Death here only dismounts; a Minecraft player's death also drops the inventory unless
	 * keepInventory is on.
	 */
	@Override protected void onDeath(DamageSource source) { stopRiding(); }

	@Override
	public CompoundTag saveWithoutId(CompoundTag tag) {
		super.saveWithoutId(tag);
		tag.put("Inventory", inventory.save());
		abilities.sync();
		// mayfly and flying are saved at top level; Minecraft nests them in an abilities compound.
		tag.putBoolean("mayfly", abilities.mayfly);
		tag.putBoolean("flying", abilities.flying);
		tag.putInt("XpTotal", totalExperience);
		tag.putInt("foodLevel", foodLevel);
		return tag;
	}

	@Override
	public void load(CompoundTag tag) {
		super.load(tag);
		inventory.load(tag.getCompound("Inventory"));
		abilities.mayfly = tag.getBoolean("mayfly");
		abilities.flying = tag.getBoolean("flying");
		abilities.sync();
		totalExperience = tag.getInt("XpTotal");
		foodLevel = tag.getInt("foodLevel");
	}
}
