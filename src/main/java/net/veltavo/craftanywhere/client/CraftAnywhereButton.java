/*
 * The crafting-table button. It shows an optional tooltip, can grow from nothing to full size over
 * 20 rendered frames, and can mute its click sound. Each of these behaviors reads its Config flag.
 */
package net.veltavo.craftanywhere.client;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.veltavo.craftanywhere.Config;

public class CraftAnywhereButton extends Button {
  /**
   * The icon is the vanilla crafting table top texture.
   */
  private static final Identifier TEXTURE = Identifier.withDefaultNamespace("textures/block/crafting_table_top.png");

  /**
   * Counts rendered frames up to 20 and sets the current scale of the grow animation.
   */
  private int animationFrames = 0;
  private final boolean hasMenu;

  public CraftAnywhereButton(int x, int y, boolean hasMenu, OnPress onPress) {
    super(x, y, 20, 20, Component.literal(""), onPress, DEFAULT_NARRATION);
    this.hasMenu = hasMenu;

    // The tooltip is set up only once, at construction, so changing showTooltip affects buttons
    // created afterward.
    if (Config.showTooltip) {
      this.setTooltip(Tooltip.create(Component.translatable(hasMenu ? "tooltip.craft-anywhere.open_menu" : "tooltip.craft-anywhere.open")));
    }
  }

  @Override
  protected void extractContents(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
    float scale = 1;

    // Each rendered frame raises the counter until it reaches 20. With the animation off, the
    // scale stays at 1.
    if (Config.enableAnimation) {
      if (animationFrames < 20) animationFrames++;
      scale = animationFrames / 20f;
    }

    // Example: at frame 10 the scale is 0.5, so size is 10 and offset is 5, which keeps the
    // shrunken button centered inside its 20×20 area.
    int size = (int) (20f * scale);
    int offset = (20 - size) / 2;

    graphics.blitSprite(RenderPipelines.GUI_TEXTURED, Identifier.withDefaultNamespace("widget/button"),
        getX() + offset, getY() + offset, size, size);

    // At full scale the 16-pixel icon sits 2 pixels inside the 20-pixel button background.
    int iconSize = (int) (16 * scale);
    graphics.blit(RenderPipelines.GUI_TEXTURED, TEXTURE,
        getX() + offset + 2, getY() + offset + 2, 0f, 0f, iconSize, iconSize, 16, 16);
  }

  @Override
  public void playDownSound(SoundManager handler) {
    // Skipping the super call mutes the press sound without changing what happens on press.
    if (Config.playClickSound) {
      super.playDownSound(handler);
    }
  }
}
