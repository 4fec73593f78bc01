/*
 * Hooks server join events so each player, on connecting, receives the current workstation list.
 */
package net.veltavo.craftanywhere.network;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;

public class CraftAnywhereEvents {

    public static void register() {
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            WorkstationsSyncManager.send(handler.player);
        });
    }

}
