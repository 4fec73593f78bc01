// Minecraft stand-in.
package net.minecraft.network.codec;

import java.util.Collection;
import java.util.function.IntFunction;

import net.minecraft.network.RegistryFriendlyByteBuf;

public class ByteBufCodecs {
  public static <B extends RegistryFriendlyByteBuf, V, C extends Collection<V>> StreamCodec<B, C> collection(IntFunction<C> factory, StreamCodec<? super B, V> element) {
    return StreamCodec.of((buf, values) -> {
      // Writes the size as a four-byte int, where Minecraft writes a VarInt.
      buf.writeInt(values.size());
      values.forEach(value -> element.encode(buf, value));
    }, buf -> {
      int size = buf.readInt();
      C values = factory.apply(size);
      for (int i = 0; i < size; i++) values.add(element.decode(buf));
      return values;
    });
  }
}
