// Mod Menu stand-in: the "modmenu" entrypoint.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
  default ConfigScreenFactory<?> getModConfigScreenFactory() {
    return parent -> null;
  }
}
