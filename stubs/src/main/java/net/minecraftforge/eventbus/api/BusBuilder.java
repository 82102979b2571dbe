// Stand-in for Forge 1.20.1 (host API the mod calls): builds an event bus that calls listeners
// in priority order and skips cancelled events for listeners that do not ask for them.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

public class BusBuilder {
	public static IEventBus bus() { return new Bus(); }

	private record Listener(Class<?> type, EventPriority priority, boolean receiveCanceled, Consumer<Event> call) {
	}

	private static class Bus implements IEventBus {
		private final List<Listener> listeners = new ArrayList<>();

		@Override
		public void register(Object target) {
			boolean isStatic = target instanceof Class;
			Class<?> cls = isStatic ? (Class<?>) target : target.getClass();
			for (Method m : cls.getDeclaredMethods()) {
				SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
				// Methods whose static-ness does not match the target are silently skipped here,
				// whereas Forge's bus throws for them.
				if (sub == null || Modifier.isStatic(m.getModifiers()) != isStatic)
					continue;
				if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
					throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take one Event");
				m.setAccessible(true);
				Object receiver = isStatic ? null : target;
				add(new Listener(m.getParameterTypes()[0], sub.priority(), sub.receiveCanceled(), e -> {
					try {
						m.invoke(receiver, e);
					} catch (java.lang.reflect.InvocationTargetException ex) {
						throw ex.getCause() instanceof RuntimeException r ? r : new RuntimeException(ex.getCause());
					} catch (IllegalAccessException ex) {
						throw new RuntimeException(ex);
					}
				}));
			}
		}

		@Override
		@SuppressWarnings("unchecked")
		public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
			add(new Listener(type, EventPriority.NORMAL, false, e -> listener.accept((T) e)));
		}

		private synchronized void add(Listener listener) {
			listeners.add(listener);
			listeners.sort(Comparator.comparing(Listener::priority));
		}

		@Override
		public boolean post(Event event) {
			List<Listener> snapshot;
			synchronized (this) {
				snapshot = new ArrayList<>(listeners);
			}
			for (Listener l : snapshot)
				if (l.type.isInstance(event) && (!event.isCanceled() || l.receiveCanceled))
					l.call.accept(event);
			return event.isCanceled();
		}
	}
}
