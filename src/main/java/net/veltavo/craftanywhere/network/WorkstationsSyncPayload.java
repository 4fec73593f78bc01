/*
 * Clientbound message listing the item identifiers of the workstations registered on the server.
 * It is sent to each player on join.
 */
package net.veltavo.craftanywhere.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record WorkstationsSyncPayload(List<Identifier> workstations) implements CustomPacketPayload {

    public static final Type<WorkstationsSyncPayload> TYPE =
            CustomPacketPayload.createType("workstations_sync");

    public static final StreamCodec<RegistryFriendlyByteBuf, WorkstationsSyncPayload> STREAM_CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.collection(ArrayList::new, Identifier.STREAM_CODEC),
                    WorkstationsSyncPayload::workstations,
                    WorkstationsSyncPayload::new
            );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
