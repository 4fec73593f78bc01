/*
 * Exposes the container screen's private leftPos and topPos fields, the panel's top-left corner,
 * so widgets can be placed relative to it.
 */
package net.veltavo.craftanywhere.client.mixin;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(AbstractContainerScreen.class)
public interface AbstractContainerScreenAccessor {

    @Accessor("leftPos")
    int craftAnywhere$getLeftPos();

    @Accessor("topPos")
    int craftAnywhere$getTopPos();

}
