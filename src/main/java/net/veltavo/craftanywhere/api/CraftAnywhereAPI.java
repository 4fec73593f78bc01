/*
 * Keeps a process-wide list of registered workstations and offers lookup by item. getWorkstations
 * returns a snapshot that later registrations do not change.
 */
package net.veltavo.craftanywhere.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.Item;

public class CraftAnywhereAPI {

    private static final List<WorkstationEntry> WORKSTATIONS = new ArrayList<>();

    public static void registerWorkstation(WorkstationEntry workstation) {
        WORKSTATIONS.add(workstation);
    }

    public static List<WorkstationEntry> getWorkstations() {
        return List.copyOf(WORKSTATIONS);
    }

    /**
     * Matches by item identity and returns the first entry registered for it, or null when none
     * matches.
     */
    public static WorkstationEntry getWorkstation(Item item) {
        for (WorkstationEntry w : WORKSTATIONS)
            if (w.item() == item) return w;
        return null;
    }
}
