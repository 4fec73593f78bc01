/*
 * Serverbound request naming the workstation to open by its item's registry identifier. The codec
 * writes and reads just that identifier, and TYPE is the id both sides register it under.
 */
package net.veltavo.craftanywhere.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record CraftAnywherePayload(Identifier workstation) implements CustomPacketPayload {

    public static final Type<CraftAnywherePayload> TYPE =
            CustomPacketPayload.createType("craft_anywhere");

    public static final StreamCodec<RegistryFriendlyByteBuf, CraftAnywherePayload> STREAM_CODEC =
            StreamCodec.composite(
                    Identifier.STREAM_CODEC,
                    CraftAnywherePayload::workstation,
                    CraftAnywherePayload::new
            );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
