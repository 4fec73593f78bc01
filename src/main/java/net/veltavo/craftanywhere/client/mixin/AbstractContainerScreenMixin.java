/*
 * Adds a workstation button to the player inventory screen when it initialises, placed at the
 * panel's corner plus the configured offsets. With exactly one available workstation, a click asks
 * the server to open it. With more than one, a click fills a WorkstationMenu and adds it beside
 * the panel. The button and menu are kept in fields shared by three hooks: init creates them, each
 * container tick moves the button with the panel, and removal clears both.
 */
package net.veltavo.craftanywhere.client.mixin;

import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.veltavo.craftanywhere.Config;
import net.veltavo.craftanywhere.api.WorkstationEntry;
import net.veltavo.craftanywhere.client.CraftAnywhereButton;
import net.veltavo.craftanywhere.client.WorkstationHelper;
import net.veltavo.craftanywhere.client.WorkstationMenu;
import net.veltavo.craftanywhere.network.CraftAnywherePayload;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(InventoryScreen.class)
public class AbstractContainerScreenMixin {

    @Unique
    private WorkstationMenu workstationMenu;
    @Unique
    private CraftAnywhereButton button;

    /**
     * Runs after vanilla init has laid out the screen, so leftPos and topPos already hold the
     * panel's final position.
     */
    @Inject(method = "init", at = @At("TAIL"))
    private void craftAnywhere$addButton(CallbackInfo ci) {
        AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) (Object) this;
        AbstractContainerScreenAccessor accessor = (AbstractContainerScreenAccessor) screen;

        int x = accessor.craftAnywhere$getLeftPos();
        int y = accessor.craftAnywhere$getTopPos();

        Minecraft minecraft = Minecraft.getInstance();

        // Either early return leaves the button null, which makes the tick hook do nothing.
        if (minecraft.player == null) return;

        if (WorkstationHelper.getAvailable().isEmpty()) return;

        int buttonX = x + Config.buttonX;
        int buttonY = y + Config.buttonY;

        int menuWidth = 140;
        int spacing = 130;
        int screenWidth = minecraft.getWindow().getGuiScaledWidth();

        int menuX;

        // The menu goes left of the button if it fits, otherwise right. With buttonX 300:
        // 300-140-130=30, so menuX is 30. With buttonX 200 the left test gives -70, so menuX =
        // 200+20+130 = 350; on a 427-wide screen 350+140 > 427, so it is pulled back to 287.
        if ((buttonX - menuWidth - spacing) >= 0) menuX = buttonX - menuWidth - spacing;
        else {
            menuX = buttonX + 20 + spacing;
            if ((menuX + menuWidth) > screenWidth) menuX = screenWidth - menuWidth;
        }

        System.out.println("Button X: " + buttonX);
        System.out.println("Screen Width: " + screenWidth);
        System.out.println("Menu X: " + menuX);

        workstationMenu = new WorkstationMenu(menuX, buttonY);

        List<WorkstationEntry> available = WorkstationHelper.getAvailable();

        // Tells the button whether a click opens a chooser or acts directly.
        boolean hasMenu = available.size() > 1;

        button = new CraftAnywhereButton(
                x + Config.buttonX,
                y + Config.buttonY,
                hasMenu,
                b -> {

                    System.out.println("AVAILABLE: " + available);

                    // Uses the list captured at init, so the entries offered are those available
                    // when the screen opened.
                    if (available.size() > 1) {
                        // Stops a second click from building the menu and adding its widgets to
                        // the screen again while it is already showing.
                        if (workstationMenu.isVisible()) return;

                        workstationMenu.build(available);
                        workstationMenu.toggle();

                        workstationMenu.addToScreen((ScreenAccessor) screen);
                    } else if (available.size() == 1) {
                        // Sends only the item's registry id. The server looks the workstation up
                        // again and checks the player's inventory before opening anything.
                        ClientPlayNetworking.send(
                                new CraftAnywherePayload(BuiltInRegistries.ITEM.getKey(available.getFirst().item()))
                        );
                    }

                }
        );

        ((ScreenAccessor) screen).craftAnywhere$addWidget(button);
    }

    @Unique
    private int selectedIndex = 0;

    @Unique
    private int selectedWorkstation = 0;

    @Inject(method = "containerTick", at = @At("TAIL"))
    private void craftAnywhere$updateButton(CallbackInfo ci) {
        // Null when init returned early or after the screen was removed.
        if (button == null) {
            return;
        }

        AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) (Object) this;
        AbstractContainerScreenAccessor accessor = (AbstractContainerScreenAccessor) screen;

        // Re-reads the panel position every tick, so the button follows the panel if leftPos or
        // topPos change after init.
        button.setX(accessor.craftAnywhere$getLeftPos() + Config.buttonX);
        button.setY(accessor.craftAnywhere$getTopPos() + Config.buttonY);
    }

    @Inject(method = "removed", at = @At("TAIL"))
    private void craftAnywhere$remove(CallbackInfo ci) {
        // Drops both references when the screen closes, so a later tick skips the update.
        workstationMenu = null;
        button = null;
    }

}
