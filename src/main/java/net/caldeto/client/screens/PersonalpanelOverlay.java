/*
 * Draws a text panel over the in-game HUD before the vanilla GUI renders, but only on frames where
 * PersonalpanelXProcedure returns true for the client player. Each row pairs fixed translated
 * labels with per-player strings from the procedure classes, and positions are offsets from the
 * window's centre.
 */
package net.caldeto.client.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.caldeto.procedures.BoundaryTextProcedure;
import net.caldeto.procedures.CompleteRealmTextProcedure;
import net.caldeto.procedures.EnergyTextProcedure;
import net.caldeto.procedures.MagneticFieldRotationTextProcedure;
import net.caldeto.procedures.MagneticFieldRotationWTextProcedure;
import net.caldeto.procedures.PersonalpanelXProcedure;
import net.caldeto.procedures.PowerflowtextProcedure;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class PersonalpanelOverlay {
	/**
	 * Runs on every RenderGuiEvent.Pre, so nothing is cached and each procedure is called again
	 * per frame.
	 */
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Player _ent = Minecraft.m_91087_().f_91074_;

		if (PersonalpanelXProcedure.execute(_ent)) {
			// Labels sit 9 units above the value row they title; with w = 800 and h = 480 this
			// label lands at (193, 308) and its values at y = 317.
			event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.tiger_shark.personalpanel.label_power"), w / 2 - 207, h / 2 + 68, -1, false);
			// Unlike the rest, this x is measured from the right edge: with w = 800 it gives 442
			// where w / 2 - 207 gives 193, so it shifts against the panel as width changes.
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, PowerflowtextProcedure.execute(_ent), w - 358, h / 2 + 77, -1, false);
			event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.tiger_shark.personalpanel.label_the_realm_of_perfection"), w / 2 - 207, h / 2 + 50, -1, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, CompleteRealmTextProcedure.execute(_ent), w / 2 - 207, h / 2 + 59, -1, false);
			event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.tiger_shark.personalpanel.label_magnetic_field_rotation"), w / 2 - 207, h / 2 + 32, -1, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, MagneticFieldRotationTextProcedure.execute(_ent), w / 2 - 171, h / 2 + 41, -1, false);
			// Shares row h / 2 + 77 with the power flow string; the empty label sits 55 units to
			// its right.
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, EnergyTextProcedure.execute(_ent), w / 2 - 207, h / 2 + 77, -1, false);
			event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.tiger_shark.personalpanel.label_empty"), w / 2 - 152, h / 2 + 77, -1, false);
			event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.tiger_shark.personalpanel.label_level"), w / 2 - 207, h / 2 + 14, -1, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, BoundaryTextProcedure.execute(_ent), w / 2 - 207, h / 2 + 23, -1, false);
			// Row h / 2 + 41 is built from four pieces at x offsets -207, -180, -171 and -135 from
			// the centre, so a longer string can overlap its right-hand neighbour.
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, MagneticFieldRotationWTextProcedure.execute(_ent), w / 2 - 207, h / 2 + 41, -1, false);
			event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.tiger_shark.personalpanel.label_ten_thousand"), w / 2 - 180, h / 2 + 41, -1, false);
			event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.tiger_shark.personalpanel.label_pi"), w / 2 - 135, h / 2 + 41, -1, false);
			event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.tiger_shark.personalpanel.label_floor"), w / 2 - 180, h / 2 + 59, -1, false);
		}
	}
}
