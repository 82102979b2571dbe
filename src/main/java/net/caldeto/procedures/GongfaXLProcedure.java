/*
 * Starts a sequence when a living entity holds a given block's item in the off hand and one of
 * three mod items in the main hand, while MagneticFieldRotation and PowerFlow are both zero. On a
 * trigger it applies a short effect, takes one matching item from a player, plays a sound and a
 * particle, and queues two server tasks. After 20 ticks the first task spawns a GongFaXX entity,
 * has a player tame it and mounts the entity on it. After 200 ticks the second task raises both
 * variables by random amounts and sometimes raises CompleteRealm. Until that second task runs,
 * both variables stay zero, so the condition can pass again in that window.
 */
package net.caldeto.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.caldeto.CaldeToMod;
import net.caldeto.entity.GongFaXXEntity;
import net.caldeto.init.CaldeToModEntities;
import net.caldeto.init.CaldeToModItems;
import net.caldeto.init.CaldeToModParticleTypes;
import net.caldeto.network.CaldeToModVariables;

public class GongfaXLProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A non-living entity compares the empty stack, so it fails the hand checks. A missing
		// capability makes the zero checks read default values.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_()
				: ItemStack.f_41583_).m_41720_() == Blocks.f_50627_.m_5456_()
				&& ((entity instanceof LivingEntity _livEnt
						? _livEnt.m_21205_()
						: ItemStack.f_41583_).m_41720_() == CaldeToModItems.HUANG_JI_JING_SHI.get()
						|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
								.m_41720_() == CaldeToModItems.ZHONG_JI_WU_LIANG_QI_GONG.get()
						|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
								.m_41720_() == CaldeToModItems.DA_MO_JING.get())
				&& (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new
								CaldeToModVariables.PlayerVariables()).MagneticFieldRotation == 0
						&& (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CaldeToModVariables.PlayerVariables())).PowerFlow == 0)) {
			// The effect lasts 20 ticks at amplifier 0, with both boolean flags off, and is added
			// only when the entity's level is not client-side.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
				_entity.m_7292_(
						new MobEffectInstance(MobEffects.f_19620_, 20, 0, false, false));
			}
			// Removes at most one item of the same kind as the main-hand stack, searched across
			// the player's inventory, so it need not come from the held stack itself.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
						: ItemStack.f_41583_);
				_player.m_150109_().m_36022_(
						p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
						_player.f_36095_.m_39730_());
			}
			// The server branch plays the sound at the entity's block position for nearby players,
			// and the client branch plays it locally at the exact coordinates.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(),
							entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tiger_shark:lightingbolt")),
							SoundSource.PLAYERS, 1f, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tiger_shark:lightingbolt")),
							SoundSource.PLAYERS, 1f, 1, false);
				}
			}
			// The particle is placed 1.8 blocks above the entity's feet with zero motion.
			world.m_7106_(CaldeToModParticleTypes.SINGINGS.get(), entity.m_20185_(),
					(entity.m_20186_() + 1.8), entity.m_20189_(), 0, 0, 0);
			// Runs 200 ticks after the trigger and reads the variables at that moment, not when
			// the task is queued.
			CaldeToMod.queueServerWork(200, () -> {
				{
					// Mth's random int here includes both bounds, and Math.ceil leaves whole
					// numbers unchanged. MagneticFieldRotation gains 100 to 200 and PowerFlow
					// gains 50 to 100; for example 0 plus a roll of 137 gives 137.
					double _setval = (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotation
							+ Math.ceil(Mth.m_216271_(RandomSource.m_216327_(), 100, 200));
					entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.MagneticFieldRotation = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					double _setval = (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CaldeToModVariables.PlayerVariables())).PowerFlow
							+ Math.ceil(Mth.m_216271_(RandomSource.m_216327_(), 50, 100));
					entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.PowerFlow = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// Gives roughly a one-in-ten chance per trigger of raising CompleteRealm by one.
				if (Math.random() < 0.1) {
					{
						double _setval = (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CaldeToModVariables.PlayerVariables())).CompleteRealm + 1;
						entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.CompleteRealm = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			});
			// Runs 20 ticks after the trigger, before the 200-tick task, so the mount happens
			// while both variables still read zero.
			CaldeToMod.queueServerWork(20, () -> {
				if (world instanceof ServerLevel _level) {
					// Spawns at the block position containing the entity's coordinates and zeroes
					// the new entity's motion; a null spawn result is skipped.
					Entity entityToSpawn = CaldeToModEntities.GONG_FA_XX.get().m_262496_(_level,
							BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}

				Vec3 center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// Collects every entity within 2 blocks on each axis of the entity's current
				// position, nearest first. This search runs even when no spawn happened, so a
				// GongFaXX already nearby can be picked up.
				List<Entity> foundEntities = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(2),
						e -> true)
						.stream()
						.sorted(Comparator.comparingDouble(e -> e.m_20238_(center)))
						.toList();

				// Each GongFaXX found in distance order is tamed by a player owner when it is a
				// tamable animal, and the entity is then told to ride it.
				for (Entity foundEntity : foundEntities) {
					if (foundEntity instanceof GongFaXXEntity) {
						{
							if (foundEntity instanceof TamableAnimal _tamable && entity instanceof Player _owner)
								_tamable.m_21828_(_owner);
						}
						entity.m_20329_(foundEntity);
					}
				}
			});
		}
	}
}
