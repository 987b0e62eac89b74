// Stand-in for the game's GameRules (Minecraft 1.20.1): the rules registered by name with their
// defaults, and one world's values.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class GameRules {
	private static final Map<String, Key<?>> rules = new HashMap<>();
	private final Map<Key<?>, Object> values = new HashMap<>();

	public enum Category {
		PLAYER, UPDATES
	}

	public record Key<T>(String name, Type<T> type) {
	}

	public record Type<T>(Object value, Function<String, Object> parser) {
	}

	public static class BooleanValue {
		public static Type<BooleanValue> m_46250_(boolean value) {
			return new Type<>(value, text -> switch (text) {
				case "true" -> true;
				case "false" -> false;
				default -> throw new IllegalArgumentException(text);
			});
		}
	}

	public static class IntegerValue {
		public static Type<IntegerValue> m_46312_(int value) {
			return new Type<>(value, Integer::valueOf);
		}
	}

	/** register: a rule under the name that /gamerule uses */
	public static <T> Key<T> m_46189_(String name, Category category, Type<T> type) {
		Key<T> key = new Key<>(name, type);
		rules.put(name, key);
		return key;
	}

	/** getBoolean */
	public boolean m_46207_(Key<BooleanValue> key) {
		return (Boolean) values.getOrDefault(key, key.type().value());
	}

	/** getInt */
	public int m_46215_(Key<IntegerValue> key) {
		return (Integer) values.getOrDefault(key, key.type().value());
	}

	/** What /gamerule NAME VALUE does: false, and nothing set, for an unknown name or a value that doesn't parse. */
	public boolean set(String name, String value) {
		Key<?> key = rules.get(name);
		if (key == null)
			return false;
		try {
			values.put(key, key.type().parser().apply(value));
			return true;
		} catch (IllegalArgumentException e) {
			return false;
		}
	}
}
