// Minecraft stand-in: a press plays the sound, then runs the action.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.chat.Component;

public abstract class Button implements GuiEventListener, Renderable, NarratableEntry {
  protected static final Object DEFAULT_NARRATION = "default narration";
  private final int width;
  private final int height;
  private final OnPress onPress;
  private int x;
  private int y;
  private Tooltip tooltip;

  /**
   * The message and narration arguments are dropped, while Minecraft's button keeps its message.
   */
  protected Button(int x, int y, int width, int height, Component message, OnPress onPress, Object narration) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
    this.onPress = onPress;
  }

  protected abstract void extractContents(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick);

  @Override
  public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
    extractContents(graphics, mouseX, mouseY, partialTick);
  }

  public void onClick() {
    playDownSound(Minecraft.getInstance().getSoundManager());
    onPress.onPress(this);
  }

  public void playDownSound(SoundManager handler) {
    handler.play("ui.button.click");
  }

  public int getX() { return x; }
  public int getY() { return y; }
  public void setX(int x) { this.x = x; }
  public void setY(int y) { this.y = y; }
  public int getWidth() { return width; }
  public int getHeight() { return height; }
  public Tooltip getTooltip() { return tooltip; }
  public void setTooltip(Tooltip tooltip) { this.tooltip = tooltip; }

  @Override
  public String toString() {
    return getClass().getSimpleName() + " at " + x + "," + y + (tooltip == null ? "" : " \"" + tooltip.message().getString() + "\"");
  }

  public interface OnPress {
    void onPress(Button button);
  }
}
