package net.veltavo.craftanywhere.client;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.veltavo.craftanywhere.api.WorkstationEntry;

/**
 * A 140×20 menu row that shows a workstation's item icon and its title, with the title also shown
 * as a tooltip.
 */
public class WorkstationMenuButton extends Button {

    private final WorkstationEntry entry;

    public WorkstationMenuButton(int x, int y, WorkstationEntry entry, OnPress onPress) {
        super(x, y, 140, 20, Component.empty(), onPress, DEFAULT_NARRATION);
        this.entry = entry;
        System.out.println("CRIANDO BOTÃO: " + entry.item());
        this.setTooltip(Tooltip.create(entry.title()));
    }

    @Override
    protected void extractContents(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        // Draws the vanilla button sprite across the whole row, then the item icon inset by 2
        // pixels.
        graphics.blitSprite(RenderPipelines.GUI_TEXTURED, Identifier.withDefaultNamespace("widget/button"), getX(), getY(), getWidth(), getHeight());
        graphics.item(entry.item().getDefaultInstance(),getX() + 2, getY() + 2);
        // The title starts 22 pixels from the left, past the icon, and 6 pixels down.
        graphics.textRendererForWidget(this, GuiGraphicsExtractor.HoveredTextEffects.NONE).accept(getX() + 22, getY() + 6, entry.title());
    }
}
