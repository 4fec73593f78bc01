// Minecraft stand-in: the item registry.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public class BuiltInRegistries {
  public static final Registry<Item> ITEM = new Registry<>();

  public static class Registry<T> {
    private final Map<Identifier, T> byKey = new HashMap<>();
    private final Map<T, Identifier> keys = new HashMap<>();

    /**
     * Silently overwrites a duplicate key, where Minecraft's registries reject one.
     */
    public T register(Identifier key, T value) {
      byKey.put(key, value);
      keys.put(value, key);
      return value;
    }

    public Identifier getKey(T value) {
      return keys.get(value);
    }

    public Optional<Holder<T>> get(Identifier key) {
      return Optional.ofNullable(byKey.get(key)).map(Holder::new);
    }
  }
}
