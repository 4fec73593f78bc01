// Mod Menu stand-in: makes a mod's config screen from Mod Menu's.
package com.terraformersmc.modmenu.api;

import net.minecraft.client.gui.screens.Screen;

@FunctionalInterface
public interface ConfigScreenFactory<S extends Screen> {
  S create(Screen parent);
}
