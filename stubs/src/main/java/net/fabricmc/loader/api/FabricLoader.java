// Fabric Loader stand-in: reads each fabric.mod.json on the class path.
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class FabricLoader {
  private static final FabricLoader INSTANCE = new FabricLoader();
  private final List<JsonObject> mods = new ArrayList<>();

  private FabricLoader() {
    try {
      for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
        mods.add(JsonParser.parseReader(new InputStreamReader(url.openStream())).getAsJsonObject());
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public static FabricLoader getInstance() {
    return INSTANCE;
  }

  public List<JsonObject> getAllMods() {
    return mods;
  }

  public Path getConfigDir() {
    try {
      return Files.createDirectories(Path.of("config"));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public <T> List<T> getEntrypoints(String key, Class<T> type) {
    List<T> entrypoints = new ArrayList<>();
    for (JsonObject mod : mods) {
      // Fabric Loader skips mods that declare no entrypoint for the key; here such a mod makes
      // this loop throw.
      for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
        try {
          entrypoints.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException(e);
        }
      }
    }
    return entrypoints;
  }
}
