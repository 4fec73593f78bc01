// Minecraft stand-in: records each draw call as a line of text.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

public class GuiGraphicsExtractor {
  public final List<String> calls = new ArrayList<>();

  /**
   * The pipeline, a RenderPipeline in Minecraft that picks how the sprite is drawn, is ignored
   * here and left out of the record.
   */
  public void blitSprite(String pipeline, Identifier sprite, int x, int y, int width, int height) {
    record("blitSprite", sprite, x, y, width, height);
  }

  public void blit(String pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
    record("blit", texture, x, y, u, v, width, height, textureWidth, textureHeight);
  }

  public void item(ItemStack stack, int x, int y) {
    record("item", stack.item(), x, y);
  }

  public TextRenderer textRendererForWidget(Button widget, HoveredTextEffects effects) {
    return (x, y, text) -> record("text", text.getString(), x, y);
  }

  private void record(Object... parts) {
    calls.add(Stream.of(parts).map(String::valueOf).collect(Collectors.joining(" ")));
  }

  public enum HoveredTextEffects { NONE }

  public interface TextRenderer {
    void accept(int x, int y, Component text);
  }
}
