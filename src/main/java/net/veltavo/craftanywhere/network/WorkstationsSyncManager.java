/*
 * Collects the registry identifier of each workstation entry's item, in the order the API returns
 * them, and sends the list to one player as a sync payload. The join handler calls it for each
 * connecting player.
 */
package net.veltavo.craftanywhere.network;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.veltavo.craftanywhere.api.CraftAnywhereAPI;

public class WorkstationsSyncManager {

    public static void send(ServerPlayer player) {
        List<Identifier> workstations = CraftAnywhereAPI.getWorkstations()
                .stream()
                .map(entry -> BuiltInRegistries.ITEM.getKey(entry.item()))
                .toList();

        ServerPlayNetworking.send(player, new WorkstationsSyncPayload(workstations));
    }

}
