// Cloth Config stand-in.
package me.shedaniel.clothconfig2.api;

import java.util.List;

import me.shedaniel.clothconfig2.gui.entries.AbstractConfigListEntry;
import net.minecraft.network.chat.Component;

/**
 * Unlike Cloth Config's interface, a plain record around the caller's list.
 */
public record ConfigCategory(Component name, List<AbstractConfigListEntry<?>> entries) {
  public ConfigCategory addEntry(AbstractConfigListEntry<?> entry) {
    entries.add(entry);
    return this;
  }
}
