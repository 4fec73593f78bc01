// Minecraft stand-in: keeps its inventory, the menu it opened and that menu's title.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ServerPlayer {
  public final MinecraftServer server;
  private final Inventory inventory = new Inventory();
  public AbstractContainerMenu containerMenu;
  public Component containerTitle;
  private int containerCounter;

  public ServerPlayer(MinecraftServer server) {
    this.server = server;
  }

  public Inventory getInventory() {
    return inventory;
  }

  /**
   * Returns nothing and sends no packet, unlike Minecraft's openMenu, which first closes any open
   * menu.
   */
  public void openMenu(SimpleMenuProvider provider) {
    containerCounter = containerCounter % 100 + 1;
    containerMenu = provider.menuConstructor().createMenu(containerCounter, inventory, this);
    containerTitle = provider.title();
  }
}
