// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class Items {
  /**
   * Minecraft registers this from its block; here a plain Item.
   */
  public static final Item CRAFTING_TABLE = register("crafting_table");

  public static Item register(String name) {
    return BuiltInRegistries.ITEM.register(Identifier.withDefaultNamespace(name), new Item());
  }
}
