/*
 * Registers three client screen classes against the mod's menu types during client setup, pairing
 * each menu from CaldeToModMenus with the constructor of its matching screen via m_96206_.
 */
package net.caldeto.init;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.caldeto.client.gui.AtomSplitGUIScreen;
import net.caldeto.client.gui.PanelGUIScreen;
import net.caldeto.client.gui.PracticeScreen;
import net.caldeto.world.inventory.AtomSplitGUIMenu;
import net.caldeto.world.inventory.PanelGUIMenu;
import net.caldeto.world.inventory.PracticeMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CaldeToModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// The registrations are queued with enqueueWork rather than run directly, so they execute
		// on the main thread after setup instead of on the parallel loading thread the event fires
		// on.
		event.enqueueWork(() -> {
			MenuScreens.<AtomSplitGUIMenu, AtomSplitGUIScreen>m_96206_(CaldeToModMenus.ATOM_SPLIT_GUI.get(),
					AtomSplitGUIScreen::new);
			MenuScreens.<PanelGUIMenu, PanelGUIScreen>m_96206_(CaldeToModMenus.PANEL_GUI.get(), PanelGUIScreen::new);
			MenuScreens.<PracticeMenu, PracticeScreen>m_96206_(CaldeToModMenus.PRACTICE.get(), PracticeScreen::new);
		});
	}
}
