// Minecraft stand-in: the integrated server; its tasks run at once.
package net.minecraft.server;

import java.util.concurrent.Executor;

public class MinecraftServer implements Executor {
  @Override
  public void execute(Runnable task) {
    task.run();
  }
}
