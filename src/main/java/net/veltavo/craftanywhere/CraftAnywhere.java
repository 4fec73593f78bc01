/*
 * Runs as the mod's common entry point. It loads the config, registers the event and networking
 * handlers, and adds the crafting table to the workstation registry. Later code can look up and
 * open that workstation by item.
 */
package net.veltavo.craftanywhere;

import net.fabricmc.api.ModInitializer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.item.Items;
import net.veltavo.craftanywhere.api.CraftAnywhereAPI;
import net.veltavo.craftanywhere.api.WorkstationEntry;
import net.veltavo.craftanywhere.network.CraftAnywhereEvents;
import net.veltavo.craftanywhere.network.CraftAnywhereNetworking;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CraftAnywhere implements ModInitializer {
    public static final String MOD_ID = "craft-anywhere";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Settings are loaded first so that values read during the registrations that follow are
        // already in place.
        ConfigManager.load();
        CraftAnywhereEvents.register();
        CraftAnywhereNetworking.register();
        // The crafting table opens through CraftingMenu's constructor. Its supplier returns true,
        // so it is never switched off.
        CraftAnywhereAPI.registerWorkstation(new WorkstationEntry(
                Items.CRAFTING_TABLE,
                CraftingMenu::new,
                Component.translatable("workstation.craft-anywhere.crafting_table"),
                () -> true
        ));

        LOGGER.info("Craft Anywhere loaded!");
        LOGGER.info("Workstations Anywhere registered workstations!");
    }

    /**
     * For example, id("textures/gui/arrows.png") yields craft-anywhere:textures/gui/arrows.png.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
