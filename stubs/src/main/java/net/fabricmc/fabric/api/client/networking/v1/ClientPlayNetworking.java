// Fabric API stand-in: the client's side of the loopback.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public class ClientPlayNetworking {
  @SuppressWarnings("unchecked")
  public static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) {
    PayloadTypeRegistry.clientboundPlay().receivers.put(type, (payload, player) -> handler.receive((T) payload, new Context(Minecraft.getInstance())));
  }

  public static void send(CustomPacketPayload payload) {
    // Unlike Fabric API's networked send, the server handles the payload before this returns.
    PayloadTypeRegistry.serverboundPlay().send(payload, Minecraft.getInstance().player);
  }

  public interface PlayPayloadHandler<T extends CustomPacketPayload> {
    void receive(T payload, Context context);
  }

  public record Context(Minecraft client) {
  }
}
