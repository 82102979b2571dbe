/*
 * Checks the HUD and the panel, practice and atom split screens by drawing into a recording
 * GuiGraphics and comparing the texts it captured. Buttons are pressed through Play.click by
 * index, and the effects are checked in chat lines, player variables, mob effects and abilities.
 * panel() gives the player the PowerFlow that the k key needs, then sneaks and presses k to open
 * the panel.
 */
package net.caldeto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import host.World;
import net.caldeto.client.gui.AtomSplitGUIScreen;
import net.caldeto.client.gui.PracticeScreen;
import net.caldeto.init.CaldeToModItems;
import net.caldeto.init.CaldeToModMobEffects;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.effect.MobEffects;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;

/** The HUD and the panel, practice and atom split GUIs. */
class GuiTest {
	private static List<String> draw(World world, boolean hud) {
		GuiGraphics graphics = new GuiGraphics();
		// The HUD is drawn by posting the pre-render GUI event; otherwise drawing goes through
		// world.mc.f_91080_, the field the tests compare with screen classes.
		if (hud)
			MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(world.mc.getWindow(), graphics));
		else
			world.mc.f_91080_.m_88315_(graphics, -1, -1, 0);
		return graphics.texts().stream().map(GuiGraphics.Text::text).toList();
	}

	private static World panel() {
		World world = Play.world();
		Play.set(world, v -> v.PowerFlow = 100);
		world.sneak(true);
		Play.key(world, "k");
		return world;
	}

	@Test
	void hudShowsEveryLineIncludingTheRealm() {
		World world = Play.world();
		Play.set(world, v -> {
			v.PowerFlow = 200;
			v.Energy = 150;
			v.MagneticFieldRotationW = 26;
			v.MagneticFieldRotation = 3000;
		});
		// Nothing is drawn until k turns the HUD on.
		assertTrue(draw(world, true).isEmpty());
		Play.key(world, "k");
		// The rotation line combines MagneticFieldRotationW 26 with MagneticFieldRotation 3000,
		// and the flow line shows Energy 150 against PowerFlow 200.
		assertEquals(List.of("Realm", "破星境界", "Magnetic Field Rotation", "26.0", "x10k", "磁场转动：26万3000匹", "Pi", "Complete Realm", "完全境界：0成", "tenths", "Power Flow", "150.0", "Energy", "力量流量：150/200"),
				draw(world, true));
	}

	@Test
	void panelButtonsDoTheirJobsAndItsLinesFollow() {
		World world = panel();
		// Button 3 is left out here because it opens the practice screen, as the next test shows.
		for (int button : new int[] { 0, 1, 2, 4, 5, 6, 7, 8 })
			Play.click(world, button);
		assertEquals(List.of("[chat] 开启磁场防御", "[chat] 开启夜视", "[chat] 开启磁场力量", "[chat] 开启磁场挖掘", "[chat] 开启飞行"), Play.seen(world));
		var v = Play.vars(world.player);
		assertTrue(v.EnergyShield && v.NightVision && v.Power && v.BreakBlock && v.Flight);
		// The three values read 2.0 after the clicks, and the screen text shows the same 2s.
		assertEquals(List.of(2.0, 2.0, 2.0), List.of(v.EnergyOutput, v.speed, v.Explosion));
		assertTrue(draw(world, false).containsAll(List.of("2成功力", "2成轻功速度", "2成爆炸威力")));
		// sync() runs before each mayfly read, so the check sees the flags the clicks changed.
		world.player.getAbilities().sync();
		assertTrue(world.player.getAbilities().mayfly);

		world.tick(400);
		// Night vision is still present 400 ticks later while its toggle is on.
		assertTrue(world.player.hasEffect(MobEffects.NIGHT_VISION));
		// Clicking the same buttons a second time switches those features off again.
		for (int button : new int[] { 1, 4, 6, 7 })
			Play.click(world, button);
		assertFalse(world.player.hasEffect(MobEffects.NIGHT_VISION));
		assertFalse(v.Power || v.BreakBlock || v.Flight);
		world.player.getAbilities().sync();
		assertFalse(world.player.getAbilities().mayfly);
	}

	@Test
	void practiceGuiOpensFromThePanelAndItsButtonsWork() {
		World world = panel();
		Play.click(world, 3);
		assertTrue(world.mc.f_91080_ instanceof PracticeScreen);
		Play.set(world, v -> {
			v.MagneticFieldRotation = 1000;
			v.Practice = 250;
			v.CompleteRealmP = 30;
		});
		// Practice 250 against MagneticFieldRotation 1000 shows 25%; CompleteRealmP 30 shows 30%.
		assertTrue(draw(world, false).containsAll(List.of("修炼进度：25%", "完全境界修炼进度:30%")));
		Play.click(world, 2);
		assertTrue(world.player.hasEffect(CaldeToModMobEffects.PRACTICE_EFFECT.get()));
		Play.click(world, 1);
		assertTrue(Play.vars(world.player).BreakThroughAuto);
		Play.click(world, 0);
		// Button 0 refuses, with the not-full message, because practice is only at 25%.
		assertEquals(List.of("[chat] 开启自动突破", "[chat] 【修炼进度未满】"), Play.seen(world));
	}

	@Test
	void atomSplitTakesAnItemAndACountAndGivesThem() {
		World world = Play.world();
		Play.set(world, v -> v.MagneticFieldRotationW = 74);
		// Six r presses with MagneticFieldRotationW above 0 step the selection to skill 6, which g
		// then opens.
		for (int i = 0; i < 6; i++)
			Play.key(world, "r");
		Play.key(world, "g");
		assertTrue(world.mc.f_91080_ instanceof AtomSplitGUIScreen);
		world.textBoxes().get(0).m_94144_(" Tiger_Shark:Coco!");
		world.textBoxes().get(1).m_94144_("3");
		Play.click(world, 1);
		// At MagneticFieldRotationW 74 the click is refused and AtomSplit stays empty.
		assertEquals("", Play.vars(world.player).AtomSplit);

		Play.set(world, v -> v.MagneticFieldRotationW = 75);
		Play.click(world, 1);
		// At 75 it is accepted, and " Tiger_Shark:Coco!" is stored trimmed, lowercased and without
		// the "!".
		assertEquals("tiger_shark:coco", Play.vars(world.player).AtomSplit);
		assertEquals(3, Play.vars(world.player).AtomSplitNumber);
		world.textBoxes().get(1).m_94144_("three");
		Play.click(world, 1);
		// A count that is not a number is stored as 0.
		assertEquals(0, Play.vars(world.player).AtomSplitNumber);
		world.textBoxes().get(1).m_94144_("3");
		Play.click(world, 1);
		Play.click(world, 0);
		// Button 0 closes the screen and puts the 3 coco into the first inventory slot.
		assertNull(world.mc.f_91080_);
		assertEquals(CaldeToModItems.COCO.get(), world.player.getInventory().items[0].getItem());
		assertEquals(3, world.player.getInventory().items[0].getCount());
	}
}
