// Cloth Config stand-in.
package me.shedaniel.clothconfig2.api;

import me.shedaniel.clothconfig2.gui.entries.AbstractConfigListEntry;
import net.minecraft.network.chat.Component;

/**
 * Returns finished entries at once, where Cloth Config returns per-type builders.
 */
public class ConfigEntryBuilder {
  public AbstractConfigListEntry<Boolean> startBooleanToggle(Component name, boolean value) {
    return new AbstractConfigListEntry<>(name, value);
  }

  public AbstractConfigListEntry<Integer> startIntField(Component name, int value) {
    return new AbstractConfigListEntry<>(name, value);
  }
}
