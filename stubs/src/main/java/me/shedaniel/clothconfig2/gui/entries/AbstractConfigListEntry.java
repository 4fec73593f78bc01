// Cloth Config stand-in: an entry, which is also its own builder.
package me.shedaniel.clothconfig2.gui.entries;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

/**
 * Holds name, value, default and save consumer; save feeds the value to the consumer, drawing
 * nothing.
 */
public class AbstractConfigListEntry<T> {
  private final Component name;
  private T value;
  private T defaultValue;
  private Consumer<T> saveConsumer = value -> {};

  public AbstractConfigListEntry(Component name, T value) {
    this.name = name;
    this.value = value;
  }

  public AbstractConfigListEntry<T> setDefaultValue(T defaultValue) {
    this.defaultValue = defaultValue;
    return this;
  }

  public AbstractConfigListEntry<T> setSaveConsumer(Consumer<T> saveConsumer) {
    this.saveConsumer = saveConsumer;
    return this;
  }

  public AbstractConfigListEntry<T> build() {
    return this;
  }

  public void setValue(T value) {
    this.value = value;
  }

  public void save() {
    saveConsumer.accept(value);
  }

  @Override
  public String toString() {
    return name.getString() + ": " + value + (defaultValue == null ? "" : " (default " + defaultValue + ")");
  }
}
