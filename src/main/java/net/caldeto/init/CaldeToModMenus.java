/*
 * Registers three menu types under the tiger_shark namespace, each built from its menu class's
 * constructor through a Forge factory.
 */
package net.caldeto.init;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.caldeto.world.inventory.AtomSplitGUIMenu;
import net.caldeto.world.inventory.PanelGUIMenu;
import net.caldeto.world.inventory.PracticeMenu;

public class CaldeToModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "tiger_shark");
	/**
	 * IForgeMenuType.create expects a factory taking a window id, the player inventory and an
	 * extra data buffer, so each menu constructor must match that shape.
	 */
	public static final RegistryObject<MenuType<AtomSplitGUIMenu>> ATOM_SPLIT_GUI = REGISTRY.register("atom_split_gui", () -> IForgeMenuType.create(AtomSplitGUIMenu::new));
	public static final RegistryObject<MenuType<PanelGUIMenu>> PANEL_GUI = REGISTRY.register("panel_gui", () -> IForgeMenuType.create(PanelGUIMenu::new));
	public static final RegistryObject<MenuType<PracticeMenu>> PRACTICE = REGISTRY.register("practice", () -> IForgeMenuType.create(PracticeMenu::new));
}
