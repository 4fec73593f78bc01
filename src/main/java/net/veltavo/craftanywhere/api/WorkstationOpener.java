/*
 * Creates a workstation's container menu from a container id and the player's inventory.
 */
package net.veltavo.craftanywhere.api;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

@FunctionalInterface
public interface WorkstationOpener {
    AbstractContainerMenu create(int containerId, Inventory inventory);
}
