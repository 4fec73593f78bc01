// Minecraft stand-in: sized from the window; keeps its widgets.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

public abstract class Screen {
  protected final Component title;
  private final List<GuiEventListener> children = new ArrayList<>();
  public int width;
  public int height;

  protected Screen(Component title) {
    this.title = title;
  }

  public final void init(int width, int height) {
    this.width = width;
    this.height = height;
    children.clear();
    init();
  }

  protected void init() {
  }

  public void tick() {
  }

  public void removed() {
  }

  public void onClose() {
    Minecraft.getInstance().setScreen(null);
  }

  /**
   * Adds the widget only to children, while Minecraft also lists it among the screen's renderables
   * and narratables.
   */
  protected <T extends GuiEventListener & Renderable & NarratableEntry> T addRenderableWidget(T widget) {
    children.add(widget);
    return widget;
  }

  public List<GuiEventListener> children() {
    return children;
  }
}
