// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
  private final List<ItemStack> items = new ArrayList<>();

  /**
   * Appends without merging stacks or a size limit, unlike Minecraft's add.
   */
  public void add(ItemStack stack) {
    items.add(stack);
  }

  public boolean contains(ItemStack stack) {
    return items.stream().anyMatch(held -> held.item() == stack.item());
  }
}
