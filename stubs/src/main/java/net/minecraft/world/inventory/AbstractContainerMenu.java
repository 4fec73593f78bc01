// Minecraft stand-in.
package net.minecraft.world.inventory;

public abstract class AbstractContainerMenu {
  public final int containerId;

  /**
   * Takes no MenuType, unlike Minecraft's constructor.
   */
  protected AbstractContainerMenu(int containerId) {
    this.containerId = containerId;
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + " #" + containerId;
  }
}
