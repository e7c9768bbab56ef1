// Stand-in for Fabric API's key binding helper.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.client.options.KeyBinding;

public final class KeyBindingHelper {
    public static KeyBinding registerKeyBinding(KeyBinding keyBinding) {
        return keyBinding;
    }
}
