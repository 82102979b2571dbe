/*
 * Copies two text fields from a GUI state map into the player variables, but only once
 * MagneticFieldRotationW is at least 75.
 */
package net.caldeto.procedures;

import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.world.entity.Entity;
import net.caldeto.network.CaldeToModVariables;

public class UploadProcedure {
	public static void execute(Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		if ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotationW >= 75) {
			{
				// A missing field reads as an empty string, and any text that fails to parse after
				// trimming becomes 0, so a bad entry sets AtomSplitNumber to 0.
				double _setval = new Object() {
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return 0;
					}
				}.convert((guistate.containsKey("text:AtomSplitNumber") ? ((EditBox) guistate.get("text:AtomSplitNumber")).m_94155_() : ""));
				entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AtomSplitNumber = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The ID is reduced to letters, digits, colons and underscores and then
				// lowercased, so ' Minecraft:Stone-1 ' becomes minecraft:stone1.
				String _setval = (guistate.containsKey("text:AtomSplit_ID") ? ((EditBox) guistate.get("text:AtomSplit_ID")).m_94155_() : "")
						.replaceAll("[^a-zA-Z:_1234567890]", "").toLowerCase();
				// Each field is written and synced on its own, so one call syncs twice.
				entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AtomSplit = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
