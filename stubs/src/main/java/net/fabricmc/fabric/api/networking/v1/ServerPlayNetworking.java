// Fabric API stand-in: the server's side of the loopback.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ServerPlayNetworking {
  @SuppressWarnings("unchecked")
  public static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) {
    PayloadTypeRegistry.serverboundPlay().receivers.put(type, (payload, player) -> handler.receive((T) payload, new Context(player.server, player)));
  }

  public static void send(ServerPlayer player, CustomPacketPayload payload) {
    // Unlike Fabric API's networked send, the client handles the payload before this returns.
    PayloadTypeRegistry.clientboundPlay().send(payload, player);
  }

  public interface PlayPayloadHandler<T extends CustomPacketPayload> {
    void receive(T payload, Context context);
  }

  public record Context(MinecraftServer server, ServerPlayer player) {
  }
}
