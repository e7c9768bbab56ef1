/*
 * Holds the mod's settings as mutable static fields that other classes read and write directly;
 * lighting counts as enabled whenever disableLights is false.
 */
package net.seltato.hypcore;

public class ConfigManager {

    public static int maxLights = 60;
    public static int maxDistance = 20;

    /* Lighting Core */
    public static boolean disableLights = false;
    public static Boolean eightBitNightmare = false;
    public static Boolean enableTorchImplementation = false;
    public static Boolean vanillaBlend = false;
    public static boolean advancedLight = true;

    /* Helper Method */
    public static boolean isLightingEnabled() {
        return !disableLights;
    }
}
