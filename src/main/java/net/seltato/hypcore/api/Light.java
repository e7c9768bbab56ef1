/*
 * Holds one light as a position, a four-float colour and a radius, set by the Builder and
 * afterwards only read. Builder fields start as a null position, an all-zero colour and radius 0,
 * and build() passes on whatever was set without any check. getColor hands out the very array the
 * light holds, which RenderUtil.setLights copies four floats from.
 */
package net.seltato.hypcore.api;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

/**
 * One colored light: a position, an RGBA colour and a radius. Built through Light.builder().
 */
public class Light {

    private final Vec3d pos;
    private final float[] color;
    private final float radius;

    private Light(Vec3d pos, float[] color, float radius) {
        this.pos = pos;
        this.color = color;
        this.radius = radius;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Vec3d getPos() {
        return pos;
    }

    /**
     * Red, green, blue and alpha.
     */
    public float[] getColor() {
        return color;
    }

    public float getRadius() {
        return radius;
    }

    public static class Builder {
        private Vec3d pos;
        private float[] color = new float[4];
        private float radius;

        /**
         * A block's light sits at the centre of the block.
         */
        public Builder pos(BlockPos pos) {
            // Block (2, 64, 0) gives (2.5, 64.5, 0.5).
            return pos(new Vec3d(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5));
        }

        public Builder pos(Vec3d pos) {
            this.pos = pos;
            return this;
        }

        public Builder color(float r, float g, float b, float a) {
            // Each call makes a new array, so lights already built from this builder keep their
            // colour.
            this.color = new float[] {r, g, b, a};
            return this;
        }

        public Builder radius(float radius) {
            this.radius = radius;
            return this;
        }

        public Light build() {
            return new Light(pos, color, radius);
        }
    }
}
