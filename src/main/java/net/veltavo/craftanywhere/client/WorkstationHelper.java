/*
 * Chooses which synced workstations the local player can use now: those that are enabled and whose
 * item is in the player's inventory.
 */
package net.veltavo.craftanywhere.client;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.Item;
import net.veltavo.craftanywhere.api.WorkstationEntry;

public class WorkstationHelper {
    public static List<WorkstationEntry> getAvailable() {
        Minecraft mc = Minecraft.getInstance();
        // With no player, for example before joining a world, the result is an empty list.
        if (mc.player == null) return List.of();

        return CraftAnywhereClient.WORKSTATIONS.stream()
                .filter(w -> w.enabled().getAsBoolean())
                .filter(w -> hasItem(w.item()))
                .toList();
    }

    private static boolean hasItem(Item item) {
        // The test asks the inventory whether it contains the item's default stack.
        return Minecraft.getInstance().player.getInventory().contains(item.getDefaultInstance());
    }
}
