/*
 * Holds a vertical stack of workstation buttons next to a screen. build() lays them out and
 * connects each press to a server request. addToScreen() then adds them to the screen's widgets
 * once, after the menu is toggled visible.
 */
package net.veltavo.craftanywhere.client;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.core.registries.BuiltInRegistries;
import net.veltavo.craftanywhere.api.WorkstationEntry;
import net.veltavo.craftanywhere.client.mixin.ScreenAccessor;
import net.veltavo.craftanywhere.network.CraftAnywherePayload;

public class WorkstationMenu {

    private final List<WorkstationMenuButton> buttons = new ArrayList<>();
    private boolean visible = false;
    /**
     * Records whether the current buttons are already on the screen. This stops them from being
     * added twice.
     */
    private boolean added = false;
    private int x;
    private int y;

    public WorkstationMenu(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void toggle() { visible = !visible; }
    public boolean isVisible() { return visible; }

    /**
     * Does nothing while the menu is hidden. Hiding the menu again does not take the buttons off
     * the screen.
     */
    public void addToScreen(ScreenAccessor accessor) {
        if (visible && !added) {
            System.out.println("Adding " + buttons.size() + " buttons");
            for (WorkstationMenuButton button : buttons) {
                accessor.craftAnywhere$addWidget(button);
            }
            added = true;
        }
    }

    /**
     * Clearing `added` lets the freshly built buttons be added by the next addToScreen call.
     */
    public void build(List<WorkstationEntry> workstations) {
        buttons.clear();
        added = false;

        int height = 22;
        int totalH = workstations.size() * height;
        // Centers the stack on y. With 3 entries, totalH is 66 and startY is y-22, so the buttons
        // sit at y-22, y and y+22.
        int startY = y - (totalH - height) / 2;

        int offset = 0;

        for (WorkstationEntry entry : workstations) {
            // A press sends the item's registry id to the server, which uses it to choose the
            // workstation to open.
            buttons.add(new WorkstationMenuButton(
                    x,
                    startY + offset,
                    entry,
                    b -> ClientPlayNetworking.send(
                            new CraftAnywherePayload(BuiltInRegistries.ITEM.getKey(entry.item()))
                    )
            ));

            offset += height;
        }
    }

    public List<WorkstationMenuButton> getButtons() { return buttons; }
}
