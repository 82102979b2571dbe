/*
 * Copies values from CaldeToConfigConfiguration into the world. Five game rules are set through
 * the level data's rule set, and eight fields of WorldVariables are overwritten. onPlayerLoggedIn
 * runs this on every login while CONFIGLOAD is true, so edits to the config file reach the world
 * at the next login and replace any values changed in game since then.
 */
package net.caldeto.procedures;

import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.caldeto.configuration.CaldeToConfigConfiguration;
import net.caldeto.init.CaldeToModGameRules;
import net.caldeto.network.CaldeToModVariables;

@Mod.EventBusSubscriber
public class ConfigurationProcedure {
	/**
	 * With Config Load on in the config file, each login copies the file into that world.
	 */
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// TIGER_SHARK_LOAD is itself set from CONFIGLOAD, so that game rule mirrors the option
		// rather than controlling this check.
		if (CaldeToConfigConfiguration.CONFIGLOAD.get())
			execute(event.getEntity().m_9236_());
	}

	public static void execute(LevelAccessor world) {
		// The integer rules read their config value as a double and cast it to int, which
		// truncates toward zero; for example, 7.9 becomes 7.
		world.m_6106_().m_5470_()
				.m_46170_(CaldeToModGameRules.TIGER_SHARK_SPAWN).m_151489_((int) CaldeToConfigConfiguration.SUPERMOBSPAWN.get().doubleValue(),
				world.m_7654_());
		// Each field write is followed by its own syncData call.
		CaldeToModVariables.WorldVariables.get(world).DamageProtectionRatio = CaldeToConfigConfiguration.DAMAGEPROTECTIONRATIO
				.get();
		CaldeToModVariables.WorldVariables.get(world).syncData(world);
		CaldeToModVariables.WorldVariables.get(world).Damage = CaldeToConfigConfiguration.DAMAGE.get();
		CaldeToModVariables.WorldVariables.get(world).syncData(world);
		CaldeToModVariables.WorldVariables.get(world).practice = CaldeToConfigConfiguration.PRACTICE.get();
		CaldeToModVariables.WorldVariables.get(world).syncData(world);
		CaldeToModVariables.WorldVariables.get(world).PracticeCD = CaldeToConfigConfiguration.PRACTICECD.get();
		CaldeToModVariables.WorldVariables.get(world).syncData(world);
		CaldeToModVariables.WorldVariables.get(world).MagneticTP = CaldeToConfigConfiguration.MAGNETIC.get();
		CaldeToModVariables.WorldVariables.get(world).syncData(world);
		CaldeToModVariables.WorldVariables.get(world).PowerFlowTP = CaldeToConfigConfiguration.POWERFLOW.get();
		CaldeToModVariables.WorldVariables.get(world).syncData(world);
		CaldeToModVariables.WorldVariables.get(world).CompleteRealmTP = CaldeToConfigConfiguration.COMPLETEREALM
				.get();
		CaldeToModVariables.WorldVariables.get(world).syncData(world);
		// The three boolean rules are set through m_46246_, passing the server from m_7654_, just
		// as the integer rules do.
		world.m_6106_().m_5470_()
				.m_46170_(CaldeToModGameRules.KEEPHU).m_46246_(
						CaldeToConfigConfiguration.KEEPSTRENGTH.get(), world.m_7654_());
		world.m_6106_().m_5470_()
				.m_46170_(CaldeToModGameRules.DESTROY_TERRAIN).m_46246_(
						CaldeToConfigConfiguration.DESTROYTERRAIN.get(), world.m_7654_());
		world.m_6106_().m_5470_()
				.m_46170_(CaldeToModGameRules.TIGER_SHARK_LOAD).m_46246_(
						CaldeToConfigConfiguration.CONFIGLOAD.get(), world.m_7654_());
		world.m_6106_().m_5470_()
				.m_46170_(CaldeToModGameRules.TIGER_SHARK_MAX_HEATH).m_151489_(
						(int) CaldeToConfigConfiguration.MAXHEATHUP.get().doubleValue(), world.m_7654_());
		// BreakConfig is written last, after the game rules, and synced like the other fields.
		CaldeToModVariables.WorldVariables.get(world).BreakConfig = CaldeToConfigConfiguration.BREAKBLOCK.get();
		CaldeToModVariables.WorldVariables.get(world).syncData(world);
	}
}
