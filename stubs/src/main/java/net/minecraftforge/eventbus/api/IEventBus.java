// Stand-in for Forge 1.20.1 (host API the mod calls): an event bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	/** A Class registers its static @SubscribeEvent methods, an object its instance ones. */
	void register(Object target);
	<T extends Event> void addListener(Class<T> type, Consumer<T> listener);
	/** Returns true when a listener cancelled the event. */
	boolean post(Event event);
}
