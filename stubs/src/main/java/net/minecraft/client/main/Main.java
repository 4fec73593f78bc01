// Minecraft stand-in for the game's start: one short session, printed.
package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

public class Main {
  private static final MinecraftServer SERVER = new MinecraftServer();
  private static boolean started;

  /**
   * Treats the arguments as item ids for the joined player, unlike Minecraft's entry point, which
   * parses launch options and starts the game.
   */
  public static void main(String[] args) {
    ServerPlayer player = join(args);
    Minecraft minecraft = Minecraft.getInstance();
    Screen inventory = new InventoryScreen();
    minecraft.setScreen(inventory);
    System.out.println("Inventory widgets: " + inventory.children());
    if (!inventory.children().isEmpty()) {
      ((Button) inventory.children().getFirst()).onClick();
      System.out.println("After the press: " + inventory.children());
      System.out.println("Server opened: " + player.containerMenu + (player.containerMenu == null ? "" : " titled " + player.containerTitle.getString()));
    }
    for (ModMenuApi api : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)) {
      minecraft.setScreen(api.getModConfigScreenFactory().create(inventory));
      System.out.println("Config screen: " + minecraft.screen);
    }
  }

  /** Runs the entrypoints on the first call, then joins a player holding the given items; the client plays as it. */
  public static synchronized ServerPlayer join(String... itemIds) {
    if (!started) {
      started = true;
      FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
      FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }
    ServerPlayer player = new ServerPlayer(SERVER);
    for (String id : itemIds) {
      player.getInventory().add(BuiltInRegistries.ITEM.get(Identifier.parse(id)).map(Holder::value)
          .orElseThrow().getDefaultInstance());
    }
    Minecraft.getInstance().player = player;
    // Passes null for the packet sender, which Fabric's join event supplies in the game.
    ServerPlayConnectionEvents.JOIN.forEach(join -> join.onPlayReady(new ServerGamePacketListenerImpl(player), null, SERVER));
    return player;
  }
}
