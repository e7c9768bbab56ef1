/*
 * Gives an entity's position for the current frame by blending its last rendered position toward
 * its current one.
 */
package net.seltato.hypcore.api;

import net.minecraft.client.MinecraftClient;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.Vec3d;

public class APIUtils {

    public static Vec3d entityPos(Entity ent) {
        // Each axis is last + (current - last) * tickDelta; for example last 10, current 12 and
        // delta 0.25 give 10.5.
        return new Vec3d(
                ent.lastRenderX + (ent.getX() - ent.lastRenderX) * MinecraftClient.getInstance().getTickDelta(),
                ent.lastRenderY + (ent.getY() - ent.lastRenderY) * MinecraftClient.getInstance().getTickDelta(),
                ent.lastRenderZ + (ent.getZ() - ent.lastRenderZ) * MinecraftClient.getInstance().getTickDelta()
        );
    }
}
