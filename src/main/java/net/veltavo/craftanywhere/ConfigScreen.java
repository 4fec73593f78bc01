/*
 * Builds the Cloth Config settings screen over the static fields in Config. Each entry starts from
 * the current static value. On save, its consumer writes the new value back into Config and then
 * calls ConfigManager.save(), so the stored settings follow the edit.
 */
package net.veltavo.craftanywhere;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ConfigScreen {

    /**
     * The given parent is the screen Cloth Config returns to when this one closes.
     */
    public static Screen create(Screen parent) {
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(Component.translatable("config.craft-anywhere.title"));

        ConfigEntryBuilder entryBuilder = builder.entryBuilder();

        // The General category holds the three boolean toggles: click sound, tooltip and grow
        // animation.
        builder.getOrCreateCategory(Component.literal("General"))
                .addEntry(entryBuilder.startBooleanToggle(
                                Component.translatable("config.craft-anywhere.playClickSound"),
                                Config.playClickSound)
                        .setDefaultValue(true)
                        .setSaveConsumer(newValue -> {
                            // The field is assigned before save() runs, so the write already
                            // includes this entry's new value.
                            Config.playClickSound = newValue;
                            ConfigManager.save();
                        })
                        .build())
                .addEntry(entryBuilder.startBooleanToggle(
                                Component.translatable("config.craft-anywhere.showTooltip"),
                                Config.showTooltip)
                        .setDefaultValue(true)
                        .setSaveConsumer(newValue -> {
                            Config.showTooltip = newValue;
                            ConfigManager.save();
                        })
                        .build())
                .addEntry(entryBuilder.startBooleanToggle(
                                Component.translatable("config.craft-anywhere.enableAnimation"),
                                Config.enableAnimation)
                        .setSaveConsumer(newValue -> {
                            Config.enableAnimation = newValue;
                            ConfigManager.save();
                        })
                        .build());

        // The defaults of 130 and 59 match the initial values of Config.buttonX and
        // Config.buttonY.
        builder.getOrCreateCategory(Component.literal("Button"))
                .addEntry(entryBuilder.startIntField(
                                Component.translatable("config.craft-anywhere.buttonX"),
                                Config.buttonX)
                        .setDefaultValue(130)
                        .setSaveConsumer(newValue -> {
                            Config.buttonX = newValue;
                            ConfigManager.save();
                        })
                        .build());
        // Because getOrCreateCategory looks up the existing "Button" category, buttonY lands in
        // the same tab as buttonX rather than in a second one.
        builder.getOrCreateCategory(Component.literal("Button"))
                .addEntry(entryBuilder.startIntField(
                                Component.translatable("config.craft-anywhere.buttonY"),
                                Config.buttonY)
                        .setDefaultValue(59)
                        .setSaveConsumer(newValue -> {
                            Config.buttonY = newValue;
                            ConfigManager.save();
                        })
                        .build());

        // The built screen is handed to the caller, such as the Mod Menu factory, which opens it.
        return builder.build();
    }
}
