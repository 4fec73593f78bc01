// Minecraft stand-in.
package net.minecraft.resources;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public record Identifier(String namespace, String path) {
  public static final StreamCodec<RegistryFriendlyByteBuf, Identifier> STREAM_CODEC =
      StreamCodec.of((buf, id) -> buf.writeUtf(id.toString()), buf -> parse(buf.readUtf()));

  public static Identifier fromNamespaceAndPath(String namespace, String path) {
    return new Identifier(namespace, path);
  }

  public static Identifier withDefaultNamespace(String path) {
    return new Identifier("minecraft", path);
  }

  /**
   * Accepts any characters, unlike Minecraft, which throws on an invalid namespace or path.
   */
  public static Identifier parse(String id) {
    String[] parts = id.split(":", 2);
    return parts.length == 1 ? withDefaultNamespace(id) : new Identifier(parts[0], parts[1]);
  }

  @Override
  public String toString() {
    return namespace + ":" + path;
  }
}
