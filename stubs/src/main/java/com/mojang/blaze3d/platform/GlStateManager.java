// Stand-in for Minecraft 1.16's GL state: no GL; the program in use and each uniform's last value are kept.
package com.mojang.blaze3d.platform;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.impl.MixinHooks;

public class GlStateManager {
    private static final List<String> uniforms = new ArrayList<>();
    private static final Map<Integer, float[]> values = new HashMap<>();
    private static int program;

    public static void color4f(float red, float green, float blue, float alpha) {
    }

    public static void enableLighting() {
        MixinHooks.head(GlStateManager.class, "enableLighting");
    }

    public static void disableLighting() {
        MixinHooks.head(GlStateManager.class, "disableLighting");
    }

    public static void useProgram(int program) {
        GlStateManager.program = program;
    }

    // GL_CURRENT_PROGRAM is the one state kept
    public static int getInteger(int pname) {
        return pname == 0x8B8D ? program : 0;
    }

    public static int getUniformLocation(int program, CharSequence name) {
        if (!uniforms.contains(program + ":" + name)) uniforms.add(program + ":" + name);
        return uniforms.indexOf(program + ":" + name);
    }

    public static void uniform1(int location, int value) {
        values.put(location, new float[] {value});
    }

    public static void uniform3(int location, FloatBuffer value) {
        uniform4(location, value);
    }

    // vectors are kept alike, as the floats given
    public static void uniform4(int location, FloatBuffer value) {
        float[] floats = new float[value.remaining()];
        value.duplicate().get(floats);
        values.put(location, floats);
    }

    // host side: the last value of a uniform of the program in use, or null
    public static float[] getUniform(String name) {
        return values.get(uniforms.indexOf(program + ":" + name));
    }
}
