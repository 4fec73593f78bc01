// Cloth Config stand-in: saves every entry; closing returns to the parent.
package me.shedaniel.clothconfig2.gui;

import java.util.List;

import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.gui.entries.AbstractConfigListEntry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ClothConfigScreen extends Screen {
  private final Screen parent;
  public final List<ConfigCategory> categories;

  public ClothConfigScreen(Screen parent, Component title, List<ConfigCategory> categories) {
    super(title);
    this.parent = parent;
    this.categories = categories;
  }

  public void saveAll() {
    categories.forEach(category -> category.entries().forEach(AbstractConfigListEntry::save));
  }

  @Override
  public void onClose() {
    // Cloth Config asks before discarding unsaved edits; this stub always returns straight to the
    // parent.
    Minecraft.getInstance().setScreen(parent);
  }

  @Override
  public String toString() {
    StringBuilder text = new StringBuilder(title.getString());
    for (ConfigCategory category : categories) {
      text.append("\n  ").append(category.name().getString());
      category.entries().forEach(entry -> text.append("\n    ").append(entry));
    }
    return text.toString();
  }
}
