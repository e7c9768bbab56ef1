// Stand-in for the game's GL state (Minecraft 1.16): no GL; the program in use and each uniform's last value are kept for reading back.
package com.mojang.blaze3d.platform;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.impl.MixinHooks;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class GlStateManager {
    private static final int GL_CURRENT_PROGRAM = 0x8B8D;
    private static final List<String> locations = new ArrayList<>();
    private static final Map<Integer, float[]> values = new HashMap<>();
    private static int program;

    public static void color4f(float red, float green, float blue, float alpha) {
    }

    public static void enableLighting() {
        MixinHooks.inject(GlStateManager.class, "enableLighting", "INVOKE", new CallbackInfo("enableLighting", false));
    }

    public static void disableLighting() {
        MixinHooks.inject(GlStateManager.class, "disableLighting", "INVOKE", new CallbackInfo("disableLighting", false));
    }

    public static void useProgram(int program) {
        GlStateManager.program = program;
    }

    public static int getInteger(int pname) {
        return pname == GL_CURRENT_PROGRAM ? program : 0;
    }

    public static int getUniformLocation(int program, CharSequence name) {
        String key = program + ":" + name;
        if (!locations.contains(key)) locations.add(key);
        return locations.indexOf(key);
    }

    public static void uniform1(int location, int value) {
        values.put(location, new float[] {value});
    }

    public static void uniform3(int location, FloatBuffer value) {
        uniform(location, value);
    }

    public static void uniform4(int location, FloatBuffer value) {
        uniform(location, value);
    }

    private static void uniform(int location, FloatBuffer value) {
        float[] floats = new float[value.remaining()];
        value.duplicate().get(floats);
        values.put(location, floats);
    }

    /** Host side: the last value of a uniform of the program in use, or null when none was set. */
    public static float[] getUniform(String name) {
        return values.get(locations.indexOf(program + ":" + name));
    }
}
