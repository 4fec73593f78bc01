// Minecraft stand-in.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
  protected int imageWidth = 176;
  protected int imageHeight = 166;
  protected int leftPos;
  protected int topPos;

  /**
   * Takes only a title, unlike Minecraft, which also takes the menu and player inventory.
   */
  protected AbstractContainerScreen(Component title) {
    super(title);
  }

  @Override
  protected void init() {
    leftPos = (width - imageWidth) / 2;
    topPos = (height - imageHeight) / 2;
  }

  @Override
  public void tick() {
    containerTick();
  }

  protected void containerTick() {
  }
}
