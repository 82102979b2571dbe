// Stand-in for Forge 1.20.1 (host API the mod calls): fired on the mod bus to declare capability types.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	public <T> void register(Class<T> type) {
	}
}
