// Minecraft stand-in: bytes written by one side, read by the other.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class RegistryFriendlyByteBuf {
  private final ByteArrayOutputStream out = new ByteArrayOutputStream();
  private final ByteBuffer in;

  public RegistryFriendlyByteBuf(byte... received) {
    in = ByteBuffer.wrap(received);
  }

  public byte[] toByteArray() { return out.toByteArray(); }
  public void writeInt(int value) { out.writeBytes(ByteBuffer.allocate(4).putInt(value).array()); }
  public int readInt() { return in.getInt(); }

  /**
   * Prefixes the UTF-8 bytes with a four-byte length, where Minecraft writes a VarInt and limits
   * the length.
   */
  public void writeUtf(String value) {
    byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
    writeInt(bytes.length);
    out.writeBytes(bytes);
  }

  public String readUtf() {
    byte[] bytes = new byte[readInt()];
    in.get(bytes);
    return new String(bytes, StandardCharsets.UTF_8);
  }
}
