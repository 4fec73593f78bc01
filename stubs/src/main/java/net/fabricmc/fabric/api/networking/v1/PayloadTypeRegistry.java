// Fabric API stand-in: each payload type's codec and receiver on one side of the loopback.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public class PayloadTypeRegistry {
  private static final PayloadTypeRegistry CLIENTBOUND = new PayloadTypeRegistry();
  private static final PayloadTypeRegistry SERVERBOUND = new PayloadTypeRegistry();
  private final Map<CustomPacketPayload.Type<?>, StreamCodec<RegistryFriendlyByteBuf, CustomPacketPayload>> codecs = new HashMap<>();
  public final Map<CustomPacketPayload.Type<?>, BiConsumer<CustomPacketPayload, ServerPlayer>> receivers = new HashMap<>();

  public static PayloadTypeRegistry clientboundPlay() {
    return CLIENTBOUND;
  }

  public static PayloadTypeRegistry serverboundPlay() {
    return SERVERBOUND;
  }

  @SuppressWarnings("unchecked")
  public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec) {
    // Fabric API rejects registering a type twice; here the later codec replaces the earlier one.
    codecs.put(type, (StreamCodec<RegistryFriendlyByteBuf, CustomPacketPayload>) codec);
  }

  /** Encodes the payload with its type's codec; the other side decodes it and hands it to its receiver. */
  public void send(CustomPacketPayload payload, ServerPlayer player) {
    StreamCodec<RegistryFriendlyByteBuf, CustomPacketPayload> codec = codecs.get(payload.type());
    if (codec == null) throw new IllegalStateException("Payload type " + payload.type().id() + " is not registered");
    RegistryFriendlyByteBuf sent = new RegistryFriendlyByteBuf();
    codec.encode(sent, payload);
    receivers.getOrDefault(payload.type(), (received, to) -> {}).accept(codec.decode(new RegistryFriendlyByteBuf(sent.toByteArray())), player);
  }
}
