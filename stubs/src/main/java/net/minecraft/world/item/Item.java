// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;

public class Item {
  public ItemStack getDefaultInstance() {
    return new ItemStack(this);
  }

  @Override
  public String toString() {
    return String.valueOf(BuiltInRegistries.ITEM.getKey(this));
  }
}
