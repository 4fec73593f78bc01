// Minecraft stand-in: a key "x.<namespace>.y" reads assets/<namespace>/lang/en_us.json.
package net.minecraft.network.chat;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public record Component(String text, boolean translatable) {
  private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();

  public static Component literal(String text) {
    return new Component(text, false);
  }

  public static Component translatable(String key) {
    return new Component(key, true);
  }

  public static Component empty() {
    return literal("");
  }

  public String getString() {
    if (!translatable) return text;
    String[] parts = text.split("\\.");
    // For "container.crafting" this reads assets/crafting/lang/en_us.json and, lacking it, returns
    // the key, where Minecraft resolves it from its loaded language.
    return parts.length < 2 ? text : LANGUAGES.computeIfAbsent(parts[1], Component::load).getOrDefault(text, text);
  }

  private static Map<String, String> load(String namespace) {
    InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + namespace + "/lang/en_us.json");
    return in == null ? Map.of() : new Gson().fromJson(new InputStreamReader(in), new TypeToken<Map<String, String>>() {});
  }
}
