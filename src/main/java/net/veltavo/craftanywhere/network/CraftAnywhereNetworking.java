/*
 * Registers the clientbound workstation-list payload and the serverbound open request, plus the
 * server receiver for that request. The receiver resolves the requested item, finds its
 * workstation and opens its menu for the sender. It does so only if the player holds that item.
 */
package net.veltavo.craftanywhere.network;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.item.Item;
import net.veltavo.craftanywhere.api.CraftAnywhereAPI;
import net.veltavo.craftanywhere.api.WorkstationEntry;

public class CraftAnywhereNetworking {

    public static void register() {

        PayloadTypeRegistry.clientboundPlay().register(
                WorkstationsSyncPayload.TYPE,
                WorkstationsSyncPayload.STREAM_CODEC
        );

        PayloadTypeRegistry.serverboundPlay().register(
                CraftAnywherePayload.TYPE,
                CraftAnywherePayload.STREAM_CODEC
        );

        ServerPlayNetworking.registerGlobalReceiver(
                CraftAnywherePayload.TYPE,
                (payload, context) -> {
                    // The receiver is called off the main server thread. execute moves the
                    // registry lookup, inventory check and menu opening onto the server thread.
                    context.server().execute(() -> {
                        // An id not in the item registry gives an empty result, mapped to null,
                        // and the request is ignored.
                        Item item = BuiltInRegistries.ITEM.get(payload.workstation()).map(Holder::value).orElse(null);

                        if (item == null) return;

                        WorkstationEntry workstation = CraftAnywhereAPI.getWorkstation(item);

                        // Items that are registered but have no workstation entry are also
                        // ignored.
                        if (workstation == null) return;
                        if (!context.player().getInventory().contains(item.getDefaultInstance())) return;

                        // The provider ignores its player argument and hands the window id and
                        // inventory to the entry's opener. The entry's title becomes the menu
                        // title.
                        context.player().openMenu(
                                new SimpleMenuProvider(
                                        (id, inventory, player) -> workstation.opener().create(id, inventory),
                                        workstation.title()
                                )
                        );
                    });
                }
        );

    }

}
