// Stand-in for Minecraft 1.16's key binding.
package net.minecraft.client.options;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
    private static final List<KeyBinding> KEYS = new ArrayList<>();
    private final int code;
    private int timesPressed;

    public KeyBinding(String translationKey, int code, String category) {
        this.code = code;
        KEYS.add(this);
    }

    public boolean wasPressed() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    /** Host side: a press of the key with this code. */
    public static void onKeyPressed(int code) {
        for (KeyBinding key : KEYS) {
            if (key.code == code) key.timesPressed++;
        }
    }
}
