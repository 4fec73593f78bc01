/*
 * Hooks the mod into Mod Menu so that its config button opens the Cloth Config screen.
 */
package net.veltavo.craftanywhere.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.veltavo.craftanywhere.ConfigScreen;

public class CraftAnywhereModMenu implements ModMenuApi {
  public ConfigScreenFactory<?> getModConfigScreenFactory() {
    // The method reference uses the Mod Menu parent screen as the config screen's parent.
    return ConfigScreen::create;
  }
}
