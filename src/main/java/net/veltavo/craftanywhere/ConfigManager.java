/*
 * Keeps the Config settings in a pretty-printed JSON file, named after the mod id, in the loader's
 * config directory. load parses the file into a Config instance and copies its instance fields
 * into the statics, and save writes an instance built from those statics. The path is resolved
 * again on every call.
 */
package net.veltavo.craftanywhere;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.fabricmc.loader.api.FabricLoader;

public class ConfigManager {
    /**
     * Gson skips static fields by default, so both directions pass through a Config instance.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Reads the saved settings into the statics in Config. With no file yet, the defaults stay.
     */
    public static void load() {
        Path file = file();
        if (!Files.exists(file)) return;

        try (Reader reader = Files.newBufferedReader(file)) {
            Config config = GSON.fromJson(reader, Config.class);
            Config.playClickSound = config.playClickSoundSave;
            Config.showTooltip = config.showTooltipSave;
            Config.enableAnimation = config.enableAnimationSave;
            Config.buttonX = config.buttonXSave;
            Config.buttonY = config.buttonYSave;
        } catch (IOException e) {
            // A file that cannot be opened is only logged, and none of the statics change.
            CraftAnywhere.LOGGER.error("Could not read {}", file, e);
        }
    }

    /**
     * Writes the statics in Config, through a new instance that copies them.
     */
    public static void save() {
        Path file = file();
        try {
            // Creates the file, or replaces its whole content if it exists.
            Files.writeString(file, GSON.toJson(new Config()));
        } catch (IOException e) {
            CraftAnywhere.LOGGER.error("Could not write {}", file, e);
        }
    }

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve(CraftAnywhere.MOD_ID + ".json");
    }
}
