// Cloth Config stand-in: builds the config screen.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ConfigBuilder {
  private final Map<Component, ConfigCategory> categories = new LinkedHashMap<>();
  private Screen parent;
  private Component title;

  public static ConfigBuilder create() {
    return new ConfigBuilder();
  }

  public ConfigBuilder setParentScreen(Screen parent) {
    this.parent = parent;
    return this;
  }

  public ConfigBuilder setTitle(Component title) {
    this.title = title;
    return this;
  }

  public ConfigEntryBuilder entryBuilder() {
    return new ConfigEntryBuilder();
  }

  public ConfigCategory getOrCreateCategory(Component name) {
    return categories.computeIfAbsent(name, key -> new ConfigCategory(key, new ArrayList<>()));
  }

  public Screen build() {
    // Unlike Cloth Config, which throws when no category exists, this stub builds a screen with
    // none.
    return new ClothConfigScreen(parent, title, List.copyOf(categories.values()));
  }
}
