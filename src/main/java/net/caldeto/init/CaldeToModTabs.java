/*
 * Builds the mod's single creative tab through a deferred register. The tab's title, icon and
 * contents are all supplied as callbacks, and the tab reads its items from CaldeToModItems.
 */
package net.caldeto.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class CaldeToModTabs {
	/**
	 * Tab entries are built lazily, so the CaldeToModItems lookups inside the lambdas run only
	 * after the items are registered.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "tiger_shark");
	/**
	 * The builder chain sets the title from the translation key
	 * "item_group.tiger_shark.tiger_shark". It uses a HUANG_JI_JING_SHI stack as the icon and
	 * attaches the display callback below, and m_257652_ finishes the tab. The icon supplier runs
	 * lazily, like the entry list.
	 */
	public static final RegistryObject<CreativeModeTab> TIGER_SHARK = REGISTRY.register("tiger_shark",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.tiger_shark.tiger_shark")).m_257737_(() -> new ItemStack(CaldeToModItems.HUANG_JI_JING_SHI.get())).m_257501_((parameters, tabData) -> {
				// Items show in the tab in exactly this order. An item left out of this list does
				// not appear in this tab, even the icon item, which is also listed separately
				// below.
				tabData.m_246326_(CaldeToModItems.WINDITEM.get());
				tabData.m_246326_(CaldeToModItems.TIGER_SHARK_EXPLOSION_PUNCH_ITEM.get());
				tabData.m_246326_(CaldeToModItems.PUNCH.get());
				tabData.m_246326_(CaldeToModItems.THUNDER_PUNCH.get());
				tabData.m_246326_(CaldeToModItems.LEI_XIE_JIAN.get());
				tabData.m_246326_(CaldeToModItems.HUANG_JI_JING_SHI.get());
				tabData.m_246326_(CaldeToModItems.DA_MO_JING.get());
				tabData.m_246326_(CaldeToModItems.ZHONG_JI_WU_LIANG_QI_GONG.get());
				tabData.m_246326_(CaldeToModItems.GOGGLE_HELMET.get());
				tabData.m_246326_(CaldeToModItems.REDOVERCOAT_CHESTPLATE.get());
				tabData.m_246326_(CaldeToModItems.WHITEOVERCOAT_CHESTPLATE.get());
				tabData.m_246326_(CaldeToModItems.CLOAK_CHESTPLATE.get());
				tabData.m_246326_(CaldeToModItems.AO_JIA_CHESTPLATE.get());
				tabData.m_246326_(CaldeToModItems.VEST_TIAN_DAO_CHESTPLATE.get());
				tabData.m_246326_(CaldeToModItems.HAPPY_CHICKEN.get());
				tabData.m_246326_(CaldeToModItems.CHICKEN.get());
				tabData.m_246326_(CaldeToModItems.COCO.get());
				tabData.m_246326_(CaldeToModItems.YING_ZI_GUO_BI.get());
			}).m_257652_());
}
