/*
 * Pairs the toggle torch block and the handheld lantern item with their own produceLight methods
 * as colored-light providers.
 */
package net.seltato.hypcore.testcode;

import net.seltato.hypcore.api.ColoredLightManager;
import net.minecraftforge.fml.ModList;

public class ColoredLightRegistryHandler {

    public static void registerColoredLighting() {

        // This runs only when hypcore is loaded, and both get calls expect the deferred registers
        // to have been filled by then.
        if (ModList.get().isLoaded("hypcore")) {
            ColoredLightManager.registerProvider(RegistryHandler.TOGGLE_TORCH.get(), RegistryHandler.TOGGLE_TORCH.get()::produceLight);
            ColoredLightManager.registerProvider(RegistryHandler.HANDHELD_SHADER_LANTERN.get(), RegistryHandler.HANDHELD_SHADER_LANTERN.get()::produceLight);
        }
    }
}
