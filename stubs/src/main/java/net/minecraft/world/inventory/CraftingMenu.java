// Minecraft stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;

public class CraftingMenu extends AbstractContainerMenu {
  /**
   * Ignores the inventory, which Minecraft's menu uses to add the player's slots.
   */
  public CraftingMenu(int containerId, Inventory inventory) {
    super(containerId);
  }
}
