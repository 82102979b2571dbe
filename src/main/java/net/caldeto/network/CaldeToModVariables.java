/*
 * Keeps two stores of mod variables: a PlayerVariables capability attached to every Player, and a
 * WorldVariables saved-data object. Both are turned into a CompoundTag by the reflective write and
 * read, which copy public non-static double, boolean and String fields. The server sends a
 * player's values to that player on login, on respawn, and at the end of any tick after
 * markSyncDirty. World values are sent on login and through syncData. The client holds its copies
 * in the local player's capability and in the static WorldVariables.clientSide.
 */
package net.caldeto.network;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.caldeto.CaldeToMod;

/**
 * Per-player variables (a capability saved with the player) and per-world variables (saved data),
 * with the messages that copy them to the client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CaldeToModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Both sync messages are registered here during common setup; each registration passes its
		// encoder, decoding constructor and handler to CaldeToMod.addNetworkMessage.
		CaldeToMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		CaldeToMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registering the class lets PLAYER_VARIABLES_CAPABILITY, taken from CapabilityManager by
		// its type token, resolve to a working capability.
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Only the server-side player is handled. It receives its own variables and the world
			// variables of the level returned by m_9236_.
			if (event.getEntity() instanceof ServerPlayer player) {
				player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(player);
				CaldeToMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(WorldVariables.get(player.m_9236_())));
			}
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// Runs only where m_5776_ is false for the player's level, the same check syncData
			// makes before sending.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		/** The new player after a death keeps every value; resets on death are KeepdeadProcedure's. */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// If either capability cannot be fetched, orElse hands back a fresh default object, so
			// the copy then reads or writes a throwaway. The NBT round trip copies each public
			// field; the private syncDirty flag is not carried over.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			clone.readNBT(original.writeNBT());
		}

		/** Values changed through markSyncDirty reach the client at the end of the player's tick. */
		@SubscribeEvent
		public static void onPlayerTickSyncDirtyVariables(TickEvent.PlayerTickEvent event) {
			if (event.phase == TickEvent.Phase.END && event.player instanceof ServerPlayer player) {
				PlayerVariables variables = player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
				// The flag is cleared before sending, so several markSyncDirty calls in one tick
				// produce one message carrying the values at tick end.
				if (variables.syncDirty) {
					variables.syncDirty = false;
					variables.syncPlayerVariables(player);
				}
			}
		}
	}

	/** Copies the public fields of an object to a tag and back, by field type. */
	private static CompoundTag write(Object data) {
		// A PlayerVariables gives a tag with keys such as Energy (double), Flight (boolean) and
		// Skill1 (String). Public fields of any other type would be skipped without notice.
		CompoundTag nbt = new CompoundTag();
		try {
			// getFields lists public fields only, so the private syncDirty is never written. The
			// static check keeps constants such as DATA_NAME out.
			for (Field f : data.getClass().getFields())
				if (!Modifier.isStatic(f.getModifiers())) {
					if (f.getType() == double.class)
						nbt.m_128347_(f.getName(), f.getDouble(data));
					else if (f.getType() == boolean.class)
						nbt.m_128379_(f.getName(), f.getBoolean(data));
					else if (f.getType() == String.class)
						nbt.m_128359_(f.getName(), (String) f.get(data));
				}
		} catch (IllegalAccessException e) {
			// Access failures on these public fields are turned into an unchecked exception.
			throw new IllegalStateException(e);
		}
		return nbt;
	}

	private static void read(Object data, CompoundTag nbt) {
		try {
			for (Field f : data.getClass().getFields())
				if (!Modifier.isStatic(f.getModifiers()) && nbt.m_128441_(f.getName())) {
					if (f.getType() == double.class)
						f.setDouble(data, nbt.m_128459_(f.getName()));
					else if (f.getType() == boolean.class)
						f.setBoolean(data, nbt.m_128471_(f.getName()));
					else if (f.getType() == String.class)
						f.set(data, nbt.m_128461_(f.getName()));
				}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * World variables. They start at the config file's defaults; ConfigurationProcedure copies the
	 * file's values in.
	 */
	public static class WorldVariables extends SavedData {
		/**
		 * Key under which the world data is kept; a different name would make existing saves start
		 * again from the defaults.
		 */
		public static final String DATA_NAME = "tiger_shark_worldvars";
		public double DamageProtectionRatio = 10;
		public double Damage = 1;
		public double practice = 100;
		public double PracticeCD = 1;
		public double MagneticTP = 2000;
		public double PowerFlowTP = 1000;
		public double CompleteRealmTP = 10;
		public double BreakConfig = 5;

		/**
		 * Starts from the field defaults and overwrites only the keys the saved tag holds.
		 */
		public static WorldVariables load(CompoundTag tag) {
			WorldVariables data = new WorldVariables();
			read(data, tag);
			return data;
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			// All fields are merged into the tag handed in, and that same tag is returned.
			nbt.m_128391_(write(this));
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// m_77762_ is called on either side. The send happens only for a Level where m_5776_
			// is false, and every player in that level's dimension receives the whole set.
			this.m_77762_();
			if (world instanceof Level level && !level.m_5776_())
				CaldeToMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(level::m_46472_), new SavedDataSyncMessage(this));
		}

		/**
		 * A single client-side instance serves all levels. Each SavedDataSyncMessage overwrites
		 * it, and get returns it for any accessor that is not a ServerLevel.
		 */
		static WorldVariables clientSide = new WorldVariables();

		public static WorldVariables get(LevelAccessor world) {
			// On a ServerLevel, load and the no-argument constructor are handed to the level's
			// storage together with DATA_NAME.
			if (world instanceof ServerLevel level)
				return level.m_8895_().m_164861_(WorldVariables::load, WorldVariables::new, DATA_NAME);
			return clientSide;
		}
	}

	/**
	 * Carries the world variables as one tag. Order inside the tag does not matter, because read
	 * looks up each field by name.
	 */
	public static class SavedDataSyncMessage {
		private final CompoundTag data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.data = buffer.m_130260_();
		}

		public SavedDataSyncMessage(WorldVariables data) {
			// The tag is taken when the message is built, so later changes to the variables do not
			// reach this message.
			this.data = write(data);
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Applied only on the receiving client. Because read skips absent keys, any value
				// the tag lacks keeps its previous client value.
				if (!context.getDirection().getReceptionSide().isServer())
					read(WorldVariables.clientSide, message.data);
			});
			context.setPacketHandled(true);
		}
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});
	/** The same variables, for the files that read them as an attachment through getData. */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES = PLAYER_VARIABLES_CAPABILITY;

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Every Player, client or server copy, gets its own provider and so its own
			// PlayerVariables under tiger_shark:player_variables.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("tiger_shark", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The LazyOptional always yields this one instance, so every getCapability call on the
		 * player sees the same object.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability asked of this provider gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			// readNBT casts to CompoundTag, so a saved tag of another kind would throw
			// ClassCastException.
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		/**
		 * Defaults for a new player: EnergyOutput, Explosion and speed start at 1, and every other
		 * number at 0. All booleans start false and all Strings start as "".
		 */
		public double AtomSplitNumber = 0;
		public String AtomSplit = "";
		public boolean BreakBlock = false;
		public boolean BreakThroughAuto = false;
		public double CombatEffectiveness = 0;
		public double CompleteRealm = 0;
		public double CompleteRealmP = 0;
		public double damage_amount = 0;
		public double Energy = 0;
		public double EnergyOutput = 1;
		public double EnergyRecovery = 0;
		public boolean EnergyShield = false;
		public double Explosion = 1;
		public boolean Flight = false;
		public double fly_pose = 0;
		public double MagneticFieldRotation = 0;
		public double MagneticFieldRotationW = 0;
		public boolean NightVision = false;
		public boolean Power = false;
		public double PowerFlow = 0;
		public double Practice = 0;
		public String Skill1 = "";
		public String Skill2 = "";
		public String Skill3 = "";
		public double Skill1_CD = 0;
		public double Skill2_CD = 0;
		public double Skill3_CD = 0;
		public double skill_point = 0;
		public double skill_point_plus = 0;
		public double speed = 1;
		public double zhan_wen = 0;
		/**
		 * Private, so write and read, which see public fields only, neither save nor send it; it
		 * lives only in this instance.
		 */
		private boolean syncDirty = false;

		public void syncPlayerVariables(Entity entity) {
			// Sends only to the owning ServerPlayer; for any other entity nothing happens.
			if (entity instanceof ServerPlayer serverPlayer)
				CaldeToMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/** Marks a change made through getData; the client gets it at the end of this tick. */
		public void markSyncDirty() {
			syncDirty = true;
		}

		public Tag writeNBT() {
			return write(this);
		}

		public void readNBT(Tag tag) {
			read(this, (CompoundTag) tag);
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final CompoundTag data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = buffer.m_130260_();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// A snapshot of the values at construction; later changes need a new message.
			this.data = (CompoundTag) data.writeNBT();
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// On the client the values go into the local player's capability, or into a
				// throwaway default if that capability is absent. Keys the tag lacks are left
				// untouched.
				if (!context.getDirection().getReceptionSide().isServer())
					Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).readNBT(message.data);
			});
			context.setPacketHandled(true);
		}
	}
}
