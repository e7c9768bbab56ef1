/*
 * Every write first asks GL for the program in use and looks the uniform up by name on it, so
 * values land on whatever program is bound at call time. Ints go through uniform1; float vectors
 * are packed into a direct buffer and sent as vec3 or vec4 arrays.
 */
package net.seltato.hypcore.util;

import com.mojang.blaze3d.platform.GlStateManager;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.List;

import net.seltato.hypcore.ConfigManager;
import net.seltato.hypcore.api.Light;
import net.minecraft.util.math.BlockPos;

/**
 * Sets the mod's uniforms on the shader program in use. While no program is in use nothing is set.
 */
public class RenderUtil {

    private static final int GL_CURRENT_PROGRAM = 0x8B8D;

    public static void enableLightingUniforms() {
        // Switching on sends 1 only when the config allows lighting, so GL lighting on still
        // leaves the shader's lighting off while the mod is disabled.
        setInt("lightingEnabled", ConfigManager.isLightingEnabled() ? 1 : 0);
    }

    public static void disableLightingUniforms() {
        setInt("lightingEnabled", 0);
    }

    public static void setChunkOrigin(BlockPos origin) {
        setFloats("chunkOrigin", 3, origin.getX(), origin.getY(), origin.getZ());
    }

    /**
     * Each light is two vec4s: x, y, z and radius in lightPositions, its colour in lightColors.
     */
    public static void setLights(List<Light> lights) {
        // Three lights give 12 floats per array; an empty list gives empty arrays and lightCount
        // 0.
        float[] positions = new float[lights.size() * 4];
        float[] colors = new float[lights.size() * 4];
        for (int i = 0; i < lights.size(); i++) {
            Light light = lights.get(i);
            // A light at (1.5, 64.5, 0.5) with radius 6 fills its four slots with 1.5, 64.5, 0.5,
            // 6.
            float[] position = {(float) light.getPos().x, (float) light.getPos().y, (float) light.getPos().z, light.getRadius()};
            System.arraycopy(position, 0, positions, i * 4, 4);
            System.arraycopy(light.getColor(), 0, colors, i * 4, 4);
        }
        setInt("lightCount", lights.size());
        setFloats("lightPositions", 4, positions);
        setFloats("lightColors", 4, colors);
    }

    private static void setInt(String name, int value) {
        int program = GlStateManager.getInteger(GL_CURRENT_PROGRAM);
        if (program != 0) {
            GlStateManager.uniform1(GlStateManager.getUniformLocation(program, name), value);
        }
    }

    private static void setFloats(String name, int size, float... values) {
        int program = GlStateManager.getInteger(GL_CURRENT_PROGRAM);
        if (program == 0) {
            return;
        }
        // Four bytes per float, in native order; flip sets the limit to the floats written and the
        // position back to 0, without which the buffer would have nothing left to read.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).flip();
        int location = GlStateManager.getUniformLocation(program, name);
        // Only chunkOrigin is sent as a vec3; the light arrays are vec4s, their count following
        // from the buffer length.
        if (size == 3) {
            GlStateManager.uniform3(location, buffer);
        } else {
            GlStateManager.uniform4(location, buffer);
        }
    }
}
