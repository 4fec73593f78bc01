/*
 * Holds the mod's settings in static fields that the config screen writes and the buttons read.
 * Each instance's fields copy those static values at the moment it is constructed.
 */
package net.veltavo.craftanywhere;

public class Config {
    public static boolean playClickSound = true;
    public static boolean showTooltip = true;
    public static boolean enableAnimation = true;
    public static int buttonX = 130;
    public static int buttonY = 59;

    public boolean playClickSoundSave = playClickSound;
    public boolean showTooltipSave = showTooltip;
    public int buttonXSave = buttonX;
    public int buttonYSave = buttonY;
    public boolean enableAnimationSave = enableAnimation;
}
