// Minecraft stand-in, with the methods that the mod's mixin targets.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class InventoryScreen extends AbstractContainerScreen<AbstractContainerMenu> {
  /**
   * Takes no player, unlike Minecraft's constructor.
   */
  public InventoryScreen() {
    super(Component.translatable("container.crafting"));
  }

  @Override
  protected void init() {
    super.init();
  }

  @Override
  protected void containerTick() {
  }

  @Override
  public void removed() {
  }
}
