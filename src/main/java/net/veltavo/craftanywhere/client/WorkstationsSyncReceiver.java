/*
 * Rebuilds the client's workstation list when the server sends the ids of the workstations it
 * offers.
 */
package net.veltavo.craftanywhere.client;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.veltavo.craftanywhere.api.CraftAnywhereAPI;
import net.veltavo.craftanywhere.network.WorkstationsSyncPayload;

public class WorkstationsSyncReceiver {
  public static void register() {

    ClientPlayNetworking.registerGlobalReceiver(WorkstationsSyncPayload.TYPE, (payload, context) -> {
      // The update is moved onto the client thread, so the list is changed there and not on the
      // network thread.
      context.client().execute(() -> {
        System.out.println(payload.workstations());
        // The list is cleared first and then refilled in payload order. An id that no locally
        // registered workstation matches is dropped.
        CraftAnywhereClient.WORKSTATIONS.clear();
        for (Identifier id : payload.workstations()) {
          CraftAnywhereAPI.getWorkstations().stream()
              .filter(w -> BuiltInRegistries.ITEM.getKey(w.item()).equals(id))
              .findFirst()
              .ifPresent(CraftAnywhereClient.WORKSTATIONS::add);
        }
      });
    });

  }
}
