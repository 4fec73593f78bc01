/*
 * A 16×16 button that draws a left or right arrow from the mod's arrows texture and has no text
 * label.
 */
package net.veltavo.craftanywhere.client;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.veltavo.craftanywhere.CraftAnywhere;

public class ArrowButton extends Button {
    private static final Identifier TEXTURE = CraftAnywhere.id("textures/gui/arrows.png");
    private final boolean left;

    public ArrowButton(int x, int y, boolean left, OnPress onPress) {
        super(x, y, 16, 16, Component.empty(), onPress, DEFAULT_NARRATION);
        this.left = left;
    }

    @Override
    protected void extractContents(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {

        // The texture is a 32×16 sheet with two 16×16 frames. The left arrow uses u=0 and the
        // right arrow uses u=16.
        graphics.blit(
                RenderPipelines.GUI_TEXTURED,
                TEXTURE,
                getX(),
                getY(),
                left ? 0 : 16,
                0,
                16,
                16,
                32,
                16
        );
    }
}
