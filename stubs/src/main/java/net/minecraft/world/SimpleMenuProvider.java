// Minecraft stand-in.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public record SimpleMenuProvider(MenuConstructor menuConstructor, Component title) {
  /**
   * Nested here and given a ServerPlayer; Minecraft's top-level MenuConstructor takes a Player.
   */
  public interface MenuConstructor {
    AbstractContainerMenu createMenu(int containerId, Inventory inventory, ServerPlayer player);
  }
}
