/*
 * Drives the mod end to end through the stub loader and game, where payloads travel a synchronous
 * loopback, screens initialise on setScreen, and draws are recorded as lines of text. Tests share
 * static state: the workstation registry, the synced client list, the Config statics and the
 * config file. restoreDefaults resets the file and the statics after each test, but registered
 * workstations stay, so registry checks look only at what a test added.
 */
package net.veltavo.craftanywhere;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import me.shedaniel.clothconfig2.gui.entries.AbstractConfigListEntry;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.main.Main;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.veltavo.craftanywhere.api.CraftAnywhereAPI;
import net.veltavo.craftanywhere.api.WorkstationEntry;
import net.veltavo.craftanywhere.client.ArrowButton;
import net.veltavo.craftanywhere.client.CraftAnywhereButton;
import net.veltavo.craftanywhere.client.CraftAnywhereClient;
import net.veltavo.craftanywhere.client.WorkstationMenuButton;
import net.veltavo.craftanywhere.client.mixin.AbstractContainerScreenAccessor;
import net.veltavo.craftanywhere.network.CraftAnywherePayload;
import net.veltavo.craftanywhere.network.WorkstationsSyncPayload;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class CraftAnywhereTest {
  /**
   * Has to be the same path ConfigManager resolves, so deleting it here removes what save wrote.
   */
  private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("craft-anywhere.json");

  @AfterEach
  void restoreDefaults() throws Exception {
    Files.deleteIfExists(FILE);
    // These are the defaults the other assertions expect, the same values the config screen lists
    // as defaults.
    Config.showTooltip = Config.enableAnimation = Config.playClickSound = true;
    Config.buttonX = 130;
    Config.buttonY = 59;
  }

  @Test
  void startRegistersTheCraftingTableAndJoinSyncsIt() {
    // The test registers nothing, yet the table must exist and be in the client's list after the
    // join.
    Main.join();
    WorkstationEntry table = CraftAnywhereAPI.getWorkstation(Items.CRAFTING_TABLE);
    assertEquals("Crafting Table", table.title().getString());
    assertTrue(CraftAnywhereClient.WORKSTATIONS.contains(table));
  }

  @Test
  void idIsInTheModsNamespace() {
    assertEquals("craft-anywhere:x", CraftAnywhere.id("x").toString());
  }

  @Test
  void workstationsKeepTheirOrderAndTheFirstMatchWins() {
    Item shared = Items.register("api_shared");
    List<WorkstationEntry> added = List.of(entry(shared), entry(shared), entry(Items.register("api_other")));
    added.forEach(CraftAnywhereAPI::registerWorkstation);
    List<WorkstationEntry> snapshot = CraftAnywhereAPI.getWorkstations();
    // Only the tail is compared, since the static registry keeps entries from start and from
    // earlier tests; an equal tail shows that order is kept, duplicates included.
    assertEquals(added, snapshot.subList(snapshot.size() - 3, snapshot.size()));
    // Two entries share one item, and the lookup returns the one registered first.
    assertSame(added.getFirst(), CraftAnywhereAPI.getWorkstation(shared));
    assertNull(CraftAnywhereAPI.getWorkstation(new Item()));
    assertThrows(UnsupportedOperationException.class, snapshot::clear);
  }

  @Test
  void syncKeepsTheServersOrderDropsUnknownIdsAndReplacesTheList() {
    ServerPlayer player = Main.join();
    WorkstationEntry table = CraftAnywhereAPI.getWorkstation(Items.CRAFTING_TABLE);
    WorkstationEntry synced = register("synced_station");
    // The unknown id matches no workstation and is dropped, while the other ids keep the server's
    // order, so the synced station comes before the table.
    ServerPlayNetworking.send(player, new WorkstationsSyncPayload(List.of(key(synced.item()), CraftAnywhere.id("unknown"), key(Items.CRAFTING_TABLE))));
    assertEquals(List.of(synced, table), CraftAnywhereClient.WORKSTATIONS);
    // A second sync replaces the client list instead of adding to it.
    ServerPlayNetworking.send(player, new WorkstationsSyncPayload(List.of(key(Items.CRAFTING_TABLE))));
    assertEquals(List.of(table), CraftAnywhereClient.WORKSTATIONS);
  }

  @Test
  void buttonShowsOnlyWithAWorkstationHeldAndFollowsTheScreenUntilClosed() throws Exception {
    Main.join("minecraft:crafting_table");
    InventoryScreen screen = open();
    AbstractContainerScreenAccessor position = (AbstractContainerScreenAccessor) screen;
    Button button = (Button) screen.children().getFirst();
    assertEquals(1, screen.children().size());
    // Offsets 130 and 59 are Config.buttonX and buttonY as restoreDefaults leaves them.
    assertEquals(position.craftAnywhere$getLeftPos() + 130, button.getX());
    assertEquals(position.craftAnywhere$getTopPos() + 59, button.getY());
    assertEquals("Open workstation", button.getTooltip().message().getString());

    Field leftPos = AbstractContainerScreen.class.getDeclaredField("leftPos");
    leftPos.setAccessible(true);
    // With leftPos 10, a tick moves the button to 10 + 130 = 140.
    leftPos.setInt(screen, 10);
    screen.tick();
    assertEquals(140, button.getX());
    // Closing calls removed() on the screen; the later tick then leaves the button at 140 instead
    // of 20 + 130 = 150.
    Minecraft.getInstance().setScreen(null);
    leftPos.setInt(screen, 20);
    screen.tick();
    assertEquals(140, button.getX());

    Config.showTooltip = false;
    assertNull(((Button) open().children().getFirst()).getTooltip());
    Main.join();
    // Joining again with no ids leaves a new inventory screen without the button.
    assertEquals(List.of(), open().children());
  }

  @Test
  void pressWithOneWorkstationOpensItsMenuOnTheServer() {
    ServerPlayer player = Main.join("minecraft:crafting_table");
    ((Button) open().children().getFirst()).onClick();
    // The press travels the loopback to the server, which opens the crafting menu under the
    // entry's title.
    assertInstanceOf(CraftingMenu.class, player.containerMenu);
    assertEquals("Crafting Table", player.containerTitle.getString());
  }

  @Test
  void pressWithSeveralWorkstationsShowsAMenuWhoseButtonsOpenTheirOwn() {
    register("menu_station");
    ServerPlayer player = Main.join("minecraft:crafting_table", "minecraft:menu_station");
    InventoryScreen screen = open();
    Button button = (Button) screen.children().getFirst();
    assertEquals("Choose a workstation", button.getTooltip().message().getString());
    button.onClick();
    // After two presses there are three children, the button plus one menu button per workstation,
    // and the server has opened nothing.
    button.onClick();
    assertEquals(3, screen.children().size());
    assertNull(player.containerMenu);

    Button second = (Button) screen.children().get(2);
    // No room left of the button, so the column goes right of it, kept inside the 427 wide window.
    assertEquals(427 - 140, second.getX());
    assertEquals(button.getY() + 11, second.getY());
    second.onClick();
    // Test entries are titled with the item's string, so this title shows which entry opened.
    assertEquals("minecraft:menu_station", player.containerTitle.getString());
  }

  @Test
  void serverOpensNothingForAnUnknownIdAnItemWithoutAWorkstationOrOneNotHeld() {
    ServerPlayer player = Main.join();
    // The player joined holding nothing; the next ids name no item, then an item without a
    // workstation.
    ClientPlayNetworking.send(new CraftAnywherePayload(key(Items.CRAFTING_TABLE)));
    ClientPlayNetworking.send(new CraftAnywherePayload(CraftAnywhere.id("no_such_item")));
    ClientPlayNetworking.send(new CraftAnywherePayload(key(Items.register("plain_item"))));
    assertNull(player.containerMenu);
  }

  @Test
  @SuppressWarnings("unchecked")
  void modMenuConfigScreenSavesItsEntriesAndClosesToTheParent() {
    Minecraft minecraft = Minecraft.getInstance();
    Screen modMenu = new Screen(Component.literal("Mods")) {};
    minecraft.setScreen(modMenu);
    // The first class listed under the modmenu entrypoint in the fabric.mod.json files on the
    // class path.
    ModMenuApi api = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).getFirst();
    ClothConfigScreen screen = (ClothConfigScreen) api.getModConfigScreenFactory().create(modMenu);
    minecraft.setScreen(screen);
    // Each line gives an entry's name, value and default; Enable animation has no default set.
    assertEquals("""
        Craft Anywhere
          General
            Play click sound: true (default true)
            Show tooltip: true (default true)
            Enable animation: true
          Button
            Button X: 130 (default 130)
            Button Y: 59 (default 59)""", screen.toString());

    ((AbstractConfigListEntry<Integer>) screen.categories.get(1).entries().get(1)).setValue(80);
    // saveAll runs each entry's save consumer, which puts the new value into Config.buttonY.
    screen.saveAll();
    assertEquals(80, Config.buttonY);
    Config.buttonY = 59;
    // Loading after the reset to 59 brings back 80, so saving also wrote the file.
    ConfigManager.load();
    assertEquals(80, Config.buttonY);
    screen.onClose();
    assertSame(modMenu, minecraft.screen);
  }

  @Test
  void savedSettingsComeBackOnLoadAndNoFileKeepsTheDefaults() throws Exception {
    Files.deleteIfExists(FILE);
    ConfigManager.load();
    assertEquals(130, Config.buttonX);
    Config.buttonX = 42;
    ConfigManager.save();
    Config.buttonX = 130;
    ConfigManager.load();
    assertEquals(42, Config.buttonX);
    // buttonY comes back as 59 because it was saved with that value.
    assertEquals(59, Config.buttonY);
  }

  @Test
  void buttonGrowsFromItsCentreOverTwentyRendersOnlyWhenAnimated() {
    List<String> calls = render(new CraftAnywhereButton(10, 10, false, b -> {}), 30);
    // Index 18 shows the button at half its size of 20, centred: 10 + (20 - 10) / 2 = 15.
    assertEquals("blitSprite minecraft:widget/button 15 15 10 10", calls.get(18));
    assertEquals("blitSprite minecraft:widget/button 10 10 20 20", calls.get(38));
    assertEquals(calls.get(38), calls.get(58));
    Config.enableAnimation = false;
    // With animation off, the very first render is already full size.
    assertEquals(calls.get(38), render(new CraftAnywhereButton(10, 10, false, b -> {}), 1).getFirst());
  }

  @Test
  void clickSoundFollowsTheSettingWhileThePressRunsEitherWay() {
    List<String> played = Minecraft.getInstance().getSoundManager().played;
    List<Button> pressed = new ArrayList<>();
    CraftAnywhereButton button = new CraftAnywhereButton(0, 0, false, pressed::add);
    played.clear();
    Config.playClickSound = false;
    button.onClick();
    // With the sound off, the press records no sound, yet the action runs for both presses, as the
    // count of two shows.
    assertEquals(List.of(), played);
    Config.playClickSound = true;
    button.onClick();
    assertEquals(1, played.size());
    assertEquals(2, pressed.size());
  }

  @Test
  void menuButtonDrawsSpriteItemAndTitleAndArrowsDrawTheirHalf() {
    List<String> calls = new ArrayList<>(render(new WorkstationMenuButton(5, 7, entry(Items.CRAFTING_TABLE), b -> {}), 1));
    calls.addAll(render(new ArrowButton(0, 0, true, b -> {}), 1));
    calls.addAll(render(new ArrowButton(0, 0, false, b -> {}), 1));
    // The menu button draws its 140 by 20 sprite, the item 2 in, and the title at 22 across and 6
    // down; the arrows take the left or right 16 pixels of a 32 wide texture, u 0 for true and u
    // 16 for false.
    assertEquals(List.of("blitSprite minecraft:widget/button 5 7 140 20", "item minecraft:crafting_table 7 9", "text minecraft:crafting_table 27 13",
        "blit craft-anywhere:textures/gui/arrows.png 0 0 0.0 0.0 16 16 32 16",
        "blit craft-anywhere:textures/gui/arrows.png 0 0 16.0 0.0 16 16 32 16"), calls);
  }

  /**
   * Renders the button the given number of times into one recorder and returns all recorded lines
   * in order.
   */
  private static List<String> render(Button button, int times) {
    GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
    for (int i = 0; i < times; i++) button.extractRenderState(graphics, 0, 0, 0);
    return graphics.calls;
  }

  private static WorkstationEntry entry(Item item) {
    // The menu factory is CraftingMenu::new, the title is the item's string, and the last argument
    // always answers true.
    return new WorkstationEntry(item, CraftingMenu::new, Component.literal(item.toString()), () -> true);
  }

  private static WorkstationEntry register(String name) {
    WorkstationEntry entry = entry(Items.register(name));
    CraftAnywhereAPI.registerWorkstation(entry);
    return entry;
  }

  private static InventoryScreen open() {
    InventoryScreen screen = new InventoryScreen();
    Minecraft.getInstance().setScreen(screen);
    return screen;
  }

  private static Identifier key(Item item) {
    return BuiltInRegistries.ITEM.getKey(item);
  }
}
