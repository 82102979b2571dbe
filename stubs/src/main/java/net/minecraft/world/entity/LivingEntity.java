// Stand-in for Minecraft 1.20.1 and Forge (host API the mod calls): an entity with health,
// effects, attributes and equipment. Hurting runs the Forge attack, hurt and death events, the
// invulnerability window and resistance as in the game.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	private float lastHurt;
	protected boolean dead;
	private ItemStack useItem = ItemStack.EMPTY;
	private int useItemRemaining;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
		health = getMaxHealth();
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR).add(Attributes.ARMOR_TOUGHNESS).add(ForgeMod.SWIM_SPEED.get());
	}

	public AttributeMap getAttributes() { return attributes; }
	public AttributeMap m_21204_() { return attributes; }
	public AttributeInstance getAttribute(Attribute attribute) { return attributes.getInstance(attribute); }
	public AttributeInstance m_21051_(Attribute attribute) { return getAttribute(attribute); }
	public double getAttributeValue(Attribute attribute) { return attributes.hasAttribute(attribute) ? getAttribute(attribute).getValue() : 0; }

	public float getHealth() { return health; }
	public float m_21223_() { return health; }
	public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
	public float m_21233_() { return getMaxHealth(); }
	public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }
	public void m_21153_(float health) { setHealth(health); }
	/**
	 * No LivingHealEvent is posted here, unlike Forge, whose listeners can change or cancel a
	 * heal.
	 */
	public void heal(float amount) { if (health > 0) setHealth(health + amount); }
	public void m_5634_(float amount) { heal(amount); }
	/** The undead, whom instant health harms. */
	public boolean isInvertedHealAndHarm() { return false; }
	@Override public boolean isAlive() { return super.isAlive() && !dead; }

	// Effects
	public boolean addEffect(MobEffectInstance instance) {
		// Neither canBeAffected nor Forge's MobEffectEvent.Applicable and Added events are checked
		// or posted here, so any effect is accepted.
		MobEffectInstance old = effects.get(instance.getEffect());
		if (old != null) {
			if (!old.update(instance))
				return false;
			onEffectUpdated(old);
			return true;
		}
		effects.put(instance.getEffect(), instance);
		onEffectAdded(instance);
		return true;
	}
	public boolean m_7292_(MobEffectInstance instance) { return addEffect(instance); }
	public boolean hasEffect(MobEffect effect) { return effects.containsKey(effect); }
	public boolean m_21023_(MobEffect effect) { return hasEffect(effect); }
	public MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }
	public MobEffectInstance m_21124_(MobEffect effect) { return getEffect(effect); }
	public boolean removeEffect(MobEffect effect) {
		MobEffectInstance removed = effects.remove(effect);
		if (removed != null)
			onEffectRemoved(removed);
		return removed != null;
	}
	public boolean m_21195_(MobEffect effect) { return removeEffect(effect); }
	public Map<MobEffect, MobEffectInstance> getActiveEffectsMap() { return effects; }

	/** Attribute modifiers change on the server only; a new level is applied again. */
	protected void onEffectAdded(MobEffectInstance instance) {
		if (!level().isClientSide())
			instance.getEffect().m_6385_(this, attributes, instance.getAmplifier());
	}

	protected void onEffectUpdated(MobEffectInstance instance) {
		if (!level().isClientSide()) {
			instance.getEffect().m_6386_(this, attributes, instance.getAmplifier());
			instance.getEffect().m_6385_(this, attributes, instance.getAmplifier());
		}
	}

	protected void onEffectRemoved(MobEffectInstance instance) {
		if (!level().isClientSide())
			instance.getEffect().m_6386_(this, attributes, instance.getAmplifier());
	}

	/** Effects tick on both sides; only the server removes one that ran out. */
	private void tickEffects() {
		// A finished effect is removed without Forge's MobEffectEvent.Expired being posted.
		for (MobEffect effect : List.copyOf(effects.keySet())) {
			MobEffectInstance instance = effects.get(effect);
			if (instance != null && !instance.tick(this) && !level().isClientSide() && effects.get(effect) == instance)
				removeEffect(effect);
		}
	}

	// Equipment and use of items
	public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
	public ItemStack m_6844_(EquipmentSlot slot) { return getItemBySlot(slot); }
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
	public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
	public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
	public ItemStack m_21205_() { return getMainHandItem(); }
	public ItemStack getOffhandItem() { return getItemBySlot(EquipmentSlot.OFFHAND); }
	public ItemStack m_21206_() { return getOffhandItem(); }

	public void startUsingItem(InteractionHand hand) {
		// No LivingEntityUseItemEvent is posted at start, per tick or at finish, unlike Forge,
		// where listeners can change the duration or result.
		useItem = getItemInHand(hand);
		useItemRemaining = useItem.getUseDuration();
	}
	public void m_6672_(InteractionHand hand) { startUsingItem(hand); }
	public boolean isUsingItem() { return !useItem.isEmpty() && useItemRemaining > 0; }
	public void stopUsingItem() { useItem = ItemStack.EMPTY; useItemRemaining = 0; }

	private void updateUsingItem() {
		if (!isUsingItem())
			return;
		if (useItem != getMainHandItem() && useItem != getOffhandItem()) {
			stopUsingItem();
		} else if (--useItemRemaining == 0) {
			ItemStack used = useItem;
			InteractionHand hand = used == getMainHandItem() ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;
			stopUsingItem();
			setItemInHand(hand, used.finishUsingItem(level(), this));
		}
	}

	public ItemStack eat(Level level, ItemStack stack) {
		// Only shrinks the stack; the game's eat also plays the eating sound and applies the
		// food's effects.
		stack.shrink(1);
		return stack;
	}

	// Damage
	@Override
	public boolean hurt(DamageSource source, float amount) {
		if (level().isClientSide() || dead || isRemoved())
			return false;
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		if (dead)
			return false;
		if (invulnerableTicks() > 10) {
			if (amount <= lastHurt)
				return false;
			actuallyHurt(source, amount - lastHurt);
		} else {
			setInvulnerableTicks(20);
			actuallyHurt(source, amount);
		}
		lastHurt = amount;
		return true;
	}

	protected void actuallyHurt(DamageSource source, float amount) {
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event))
			return;
		amount = event.getAmount();
		// Armour, enchantment protection, absorption and Forge's LivingDamageEvent are all skipped
		// here, and only out_of_world damage bypasses Resistance, where the game checks the
		// bypasses_resistance tag.
		if (hasEffect(MobEffects.DAMAGE_RESISTANCE) && !source.is(DamageTypes.FELL_OUT_OF_WORLD))
			amount *= Math.max(0, 1 - 0.2f * (getEffect(MobEffects.DAMAGE_RESISTANCE).getAmplifier() + 1));
		if (amount <= 0)
			return;
		setHealth(health - amount);
		if (health <= 0)
			die(source);
	}

	public void die(DamageSource source) {
		if (dead || MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
			return;
		dead = true;
		// The entity is discarded at once, with no loot dropped, whereas the game keeps the body
		// for a short death animation before removing it.
		onDeath(source);
	}

	/** What follows death: a mob is gone from the world. */
	protected void onDeath(DamageSource source) { discard(); }

	// Ticking
	@Override
	public void baseTick() {
		super.baseTick();
		tickEffects();
	}

	@Override
	public void tick() {
		super.tick();
		if (!dead) {
			updateUsingItem();
			travel();
		}
	}

	/** Falling, or rising under levitation. */
	protected void travel() {
		MobEffectInstance levitation = getEffect(MobEffects.LEVITATION);
		if (levitation != null)
			setDeltaMovement(getDeltaMovement().add(0, (0.05 * (levitation.getAmplifier() + 1) - getDeltaMovement().y) * 0.2 + 0.08, 0));
		move(0.08);
	}

	@Override
	public CompoundTag saveWithoutId(CompoundTag tag) {
		super.saveWithoutId(tag);
		tag.putDouble("Health", health);
		CompoundTag attrs = new CompoundTag();
		attributes.all().forEach((a, i) -> attrs.putDouble(ForgeRegistries.ATTRIBUTES.getKey(a).toString(), i.getBaseValue()));
		tag.put("Attributes", attrs);
		CompoundTag effectsTag = new CompoundTag();
		effects.forEach((e, i) -> {
			CompoundTag one = new CompoundTag();
			one.putInt("Duration", i.getDuration());
			one.putInt("Amplifier", i.getAmplifier());
			effectsTag.put(e.getId().toString(), one);
		});
		tag.put("ActiveEffects", effectsTag);
		return tag;
	}

	@Override
	public void load(CompoundTag tag) {
		super.load(tag);
		CompoundTag attrs = tag.getCompound("Attributes");
		attributes.all().forEach((a, i) -> {
			String id = ForgeRegistries.ATTRIBUTES.getKey(a).toString();
			if (attrs.contains(id))
				i.setBaseValue(attrs.getDouble(id));
		});
		CompoundTag effectsTag = tag.getCompound("ActiveEffects");
		for (String id : effectsTag.getAllKeys()) {
			CompoundTag one = effectsTag.getCompound(id);
			addEffect(new MobEffectInstance(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(id)), one.getInt("Duration"), one.getInt("Amplifier")));
		}
		health = (float) tag.getDouble("Health");
	}
}
