// Minecraft stand-in: the client; its tasks run at once.
package net.minecraft.client;

import java.util.concurrent.Executor;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.server.level.ServerPlayer;

public class Minecraft implements Executor {
  private static final Minecraft INSTANCE = new Minecraft();
  private final Window window = new Window(427, 240);
  private final SoundManager soundManager = new SoundManager();
  /**
   * Minecraft's client holds a LocalPlayer; this stub stores the joined server player itself.
   */
  public ServerPlayer player; // the client plays as the joined player
  public Screen screen;

  public static Minecraft getInstance() {
    return INSTANCE;
  }

  public Window getWindow() {
    return window;
  }

  public SoundManager getSoundManager() {
    return soundManager;
  }

  public void setScreen(Screen screen) {
    if (this.screen != null) this.screen.removed();
    this.screen = screen;
    if (screen != null) screen.init(window.getGuiScaledWidth(), window.height());
  }

  @Override
  public void execute(Runnable task) {
    task.run();
  }

  public record Window(int getGuiScaledWidth, int height) {
  }
}
