// Stand-in for Minecraft 1.20.1 (host API the mod calls): game rules. Keys registered before a
// world is made are part of its rule set, each starting at its default.
package net.minecraft.world.level;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class GameRules {
	private static final Map<Key<?>, Type<?>> TYPES = new LinkedHashMap<>();
	public static final Key<BooleanValue> RULE_MOBGRIEFING = register("mobGriefing", Category.MOBS, BooleanValue.create(true));
	private final Map<Key<?>, Value<?>> rules = new LinkedHashMap<>();

	public GameRules() { TYPES.forEach((k, t) -> rules.put(k, t.factory.get())); }

	public static <T extends Value<T>> Key<T> register(String name, Category category, Type<T> type) {
		Key<T> key = new Key<>(name, category);
		if (TYPES.put(key, type) != null)
			throw new IllegalStateException("Duplicate game rule registration for " + name);
		return key;
	}
	public static <T extends Value<T>> Key<T> m_46189_(String name, Category category, Type<T> type) { return register(name, category, type); }

	@SuppressWarnings("unchecked")
	public <T extends Value<T>> T getRule(Key<T> key) { return (T) rules.get(key); }
	public <T extends Value<T>> T m_46170_(Key<T> key) { return getRule(key); }
	public boolean getBoolean(Key<BooleanValue> key) { return getRule(key).get(); }
	public boolean m_46207_(Key<BooleanValue> key) { return getBoolean(key); }
	public int getInt(Key<IntegerValue> key) { return getRule(key).get(); }
	public int m_46215_(Key<IntegerValue> key) { return getInt(key); }
	public Map<Key<?>, Value<?>> all() { return rules; }

	public enum Category { PLAYER, MOBS, SPAWNING, DROPS, UPDATES, CHAT, MISC }

	/**
	 * Keys here compare by identity, as equals and hashCode are not overridden; the game compares
	 * them by id, so a second registration of a name throws there but not here.
	 */
	public static final class Key<T extends Value<T>> {
		private final String id;
		private final Category category;
		Key(String id, Category category) { this.id = id; this.category = category; }
		public String getId() { return id; }
		public Category getCategory() { return category; }
		@Override public String toString() { return id; }
	}

	public static final class Type<T extends Value<T>> {
		private final Supplier<T> factory;
		Type(Supplier<T> factory) { this.factory = factory; }
	}

	public abstract static class Value<T extends Value<T>> {
		/** Sets the rule from its text form, as the gamerule command does. */
		public abstract void setFromText(String text);
	}

	public static class BooleanValue extends Value<BooleanValue> {
		private boolean value;
		BooleanValue(boolean value) { this.value = value; }
		public static Type<BooleanValue> create(boolean value) { return new Type<>(() -> new BooleanValue(value)); }
		public static Type<BooleanValue> m_46250_(boolean value) { return create(value); }
		public boolean get() { return value; }
		public void set(boolean value, MinecraftServer server) { this.value = value; }
		public void m_46246_(boolean value, MinecraftServer server) { set(value, server); }
		@Override public void setFromText(String text) { value = Boolean.parseBoolean(text); }
		@Override public String toString() { return Boolean.toString(value); }
	}

	public static class IntegerValue extends Value<IntegerValue> {
		private int value;
		IntegerValue(int value) { this.value = value; }
		public static Type<IntegerValue> create(int value) { return new Type<>(() -> new IntegerValue(value)); }
		public static Type<IntegerValue> m_46312_(int value) { return create(value); }
		public int get() { return value; }
		public void set(int value, MinecraftServer server) { this.value = value; }
		public void m_151489_(int value, MinecraftServer server) { set(value, server); }
		/**
		 * Text that is not a number throws in this stub; the game logs a warning and sets 0.
		 */
		@Override public void setFromText(String text) { value = Integer.parseInt(text); }
		@Override public String toString() { return Integer.toString(value); }
	}
}
