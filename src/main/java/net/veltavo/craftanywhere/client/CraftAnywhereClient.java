/*
 * Client entry point. It registers the receiver that fills WORKSTATIONS with the workstations the
 * server sends.
 */
package net.veltavo.craftanywhere.client;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.veltavo.craftanywhere.api.WorkstationEntry;

public class CraftAnywhereClient implements ClientModInitializer {

    /**
     * This list is filled only by WorkstationsSyncReceiver and read by WorkstationHelper.
     */
    public static final List<WorkstationEntry> WORKSTATIONS = new ArrayList<>();

    @Override
    public void onInitializeClient() {
        WorkstationsSyncReceiver.register();
    }
}
