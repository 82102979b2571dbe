/*
 * Chest armour drawn with ModelTigerSharkovercoat. The constructor's material gives 320 and 5 from
 * the type-taking methods, 9, the leather equip sound, the name "redovercoat" and 0f for both
 * floats. Chestplate, the only concrete subclass, supplies the client model and a fixed texture
 * path.
 */
package net.caldeto.item;

import java.util.Collections;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;
import net.caldeto.client.model.ModelTigerSharkovercoat;

/**
 * The red overcoat, worn as a chestplate and drawn with its own model.
 */
public abstract class RedovercoatItem extends ArmorItem {
	public RedovercoatItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			// Both type-taking methods ignore their argument, so any type gets 320 and 5.
			@Override
			public int m_266425_(ArmorItem.Type type) {
				return 320;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				return 5;
			}

			@Override
			public int m_6646_() {
				return 9;
			}

			@Override
			public SoundEvent m_7344_() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather"));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.f_43901_;
			}

			@Override
			public String m_6082_() {
				return "redovercoat";
			}

			@Override
			public float m_6651_() {
				return 0f;
			}

			@Override
			public float m_6649_() {
				return 0f;
			}
		}, type, properties);
	}

	public static class Chestplate extends RedovercoatItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}

		/**
		 * Drawn with the overcoat model: its body and arms take the place of the player's.
		 */
		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> defaultModel) {
					// A new coat model, and a new HumanoidModel around it, is built on every call
					// from the layer at LAYER_LOCATION; defaultModel, living, stack and slot are
					// not used.
					ModelTigerSharkovercoat<LivingEntity> coat = new ModelTigerSharkovercoat<>(Minecraft.m_91087_().m_167973_().m_171103_(ModelTigerSharkovercoat.LAYER_LOCATION));
					// One part with no cubes or children stands in for the head, hat and both
					// legs, so only the coat's body and arms are drawn.
					ModelPart empty = new ModelPart(Collections.emptyList(), Collections.emptyMap());
					// All seven child names are given because HumanoidModel's constructor fetches
					// each one from the root. Map.of throws on a null value, so coat.Body, LeftArm
					// and RightArm must be set.
					return new HumanoidModel<LivingEntity>(new ModelPart(Collections.emptyList(),
							Map.of("body", coat.Body, "left_arm", coat.LeftArm, "right_arm", coat.RightArm, "head", empty, "hat", empty, "right_leg", empty, "left_leg", empty)));
				}
			});
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "tiger_shark:textures/models/armor/redovercoat_layer_1.png";
		}
	}
}
