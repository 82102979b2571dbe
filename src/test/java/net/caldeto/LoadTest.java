/*
 * Checks what loading the mod wires up: registry entries under the tiger_shark namespace,
 * attributes on the player, the creative tab, menu screens, the four key mappings, particle
 * providers, entity renderers, model layers, the war tattoo layer, a game rule and the config
 * file. Other tests check that the tattoo layer draws only for flagged players, the order of the
 * tab's items and the librarian's level 1 trades.
 */
package net.caldeto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import host.World;
import net.caldeto.client.renderer.layers.WarTattooLayer;
import net.caldeto.client.model.ModelTigerSharkovercoat;
import net.caldeto.client.model.ModelZhanWen;
import net.caldeto.init.CaldeToModAttributes;
import net.caldeto.init.CaldeToModEntities;
import net.caldeto.init.CaldeToModItems;
import net.caldeto.init.CaldeToModMenus;
import net.caldeto.init.CaldeToModMobEffects;
import net.caldeto.init.CaldeToModSounds;
import net.caldeto.init.CaldeToModTabs;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/** Loading through the runner's path, the creative tab and the villager trades. */
class LoadTest {
	@Test
	void loadingAttachesEveryRegisterAndClientPart() {
		World world = Play.world();
		// Every resource location below uses this mod id as its namespace.
		assertEquals("tiger_shark", world.loader.modId);
		assertEquals(CaldeToModItems.THUNDER_PUNCH.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("tiger_shark:thunder_punch")));
		assertEquals(CaldeToModMobEffects.FIST_ENERGY, ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("tiger_shark:fist_energy")));
		assertEquals(CaldeToModSounds.LIGHTINGBOLT.get(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tiger_shark:lightingbolt")));
		assertEquals(CaldeToModEntities.GONG_FA_XX.get(), ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("tiger_shark:gong_fa_xx")));
		assertEquals(CaldeToModAttributes.TIGER_SHARK_STR, ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("tiger_shark:tiger_shark_str")));
		// The mod's attributes are present on the player itself, not only in the registry.
		assertTrue(world.player.getAttributes().hasAttribute(CaldeToModAttributes.TIGER_SHARK_VIT));
		assertNotNull(CaldeToModTabs.TIGER_SHARK.get());
		// Each of the three menus has a screen bound to it.
		assertTrue(MenuScreens.has(CaldeToModMenus.PRACTICE.get()) && MenuScreens.has(CaldeToModMenus.PANEL_GUI.get()) && MenuScreens.has(CaldeToModMenus.ATOM_SPLIT_GUI.get()));
		// The four key mappings are registered in this order.
		assertEquals(List.of("key.tiger_shark.skill_gui", "key.tiger_shark.skill", "key.tiger_shark.skill_switch", "key.tiger_shark.jump"), world.loader.keys.stream().map(k -> k.getName()).toList());
		// Any particle type in the tiger_shark namespace must have a provider; types in other
		// namespaces pass through the first half of the OR.
		ForgeRegistries.PARTICLE_TYPES.entries().forEach((id, type) -> assertTrue(!id.getNamespace().equals("tiger_shark") || world.mc.particleEngine.hasProvider(type), id.toString()));
		assertTrue(world.loader.renderers.containsKey(CaldeToModEntities.LIGHTING.get()) && world.loader.renderers.containsKey(CaldeToModEntities.GONG_FA_XX.get()));
		assertTrue(world.mc.getEntityModels().has(ModelTigerSharkovercoat.LAYER_LOCATION) && world.mc.getEntityModels().has(ModelZhanWen.LAYER_LOCATION));
		// The war tattoo layer is the first layer of the default player renderer.
		assertTrue(((LivingEntityRenderer<?, ?>) world.loader.playerRenderers.get("default")).layers().get(0) instanceof WarTattooLayer);
		assertNotNull(world.gamerule("caldeToMaxHeath"));
		assertTrue(world.loader.configFiles.get(0).toFile().isFile());
	}

	@Test
	@SuppressWarnings({ "rawtypes", "unchecked" })
	void warTattooIsDrawnOnlyOnPlayersWithTheFlag() {
		World world = Play.world();
		WarTattooLayer layer = (WarTattooLayer) ((LivingEntityRenderer<?, ?>) world.loader.playerRenderers.get("default")).layers().get(0);
		List<RenderType> drawn = new ArrayList<>();
		// The buffer lambda records each RenderType it is asked for and returns null, so the count
		// of requests shows whether the layer drew.
		layer.m_6494_(null, type -> { drawn.add(type); return null; }, 0, world.client, 0, 0, 0, 0, 0, 0);
		// Without the flag nothing is requested.
		assertEquals(List.of(), drawn);
		// The layer reads the flag from the persistent data of the entity it is given.
		world.client.getPersistentData().putBoolean("has_war_tattoo", true);
		layer.m_6494_(null, type -> { drawn.add(type); return null; }, 0, world.client, 0, 0, 0, 0, 0, 0);
		// With has_war_tattoo set, exactly one render type is requested.
		assertEquals(1, drawn.size());
	}

	@Test
	void creativeTabListsItsEighteenItemsInOrder() {
		Play.world();
		// The tab's items are compared by the path of their ids, without the namespace.
		List<String> items = CaldeToModTabs.TIGER_SHARK.get().getDisplayItems().stream().map(s -> s.getItem().getId().getPath()).toList();
		// All eighteen are checked in display order, so adding or reordering a tab entry fails
		// this test.
		assertEquals(List.of("winditem", "tiger_shark_explosion_punch_item", "punch", "thunder_punch", "lei_xie_jian", "huang_ji_jing_shi", "da_mo_jing", "zhong_ji_wu_liang_qi_gong", "goggle_helmet",
				"redovercoat_chestplate", "whiteovercoat_chestplate", "cloak_chestplate", "ao_jia_chestplate", "vest_tian_dao_chestplate", "happy_chicken", "chicken", "coco", "ying_zi_guo_bi"), items);
		// The tab's icon is the huang_ji_jing_shi item.
		assertEquals(CaldeToModItems.HUANG_JI_JING_SHI.get(), CaldeToModTabs.TIGER_SHARK.get().getIconItem().getItem());
		assertEquals("Tiger Shark", CaldeToModTabs.TIGER_SHARK.get().getDisplayName().getString());
	}

	@Test
	void librarianSellsTheThreeBooksAtLevelOne() {
		World world = Play.world();
		// Collects the items sold at librarian level 1.
		List<ItemStack> sold = world.loader.trades.get(VillagerProfession.LIBRARIAN).get(1).stream().map(o -> o.result()).toList();
		assertEquals(List.of(CaldeToModItems.DA_MO_JING.get(), CaldeToModItems.ZHONG_JI_WU_LIANG_QI_GONG.get(), CaldeToModItems.HUANG_JI_JING_SHI.get()), sold.stream().map(ItemStack::getItem).toList());
		// Only one profession has trades added.
		assertEquals(1, world.loader.trades.size());
	}
}
