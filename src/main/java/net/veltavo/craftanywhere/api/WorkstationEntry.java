/*
 * Describes one workstation: the item it needs, how its menu opens, its title and whether it is
 * enabled.
 */
package net.veltavo.craftanywhere.api;

import java.util.function.BooleanSupplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;

public record WorkstationEntry(Item item, WorkstationOpener opener, Component title, BooleanSupplier enabled) {
}
