// Stand-in for Minecraft 1.16's entity renderer.
package net.minecraft.client.render.entity;

import net.fabricmc.loader.impl.MixinHooks;
import net.minecraft.client.render.VertexConsumerProvider;
import net.minecraft.client.util.math.MatrixStack;
import net.minecraft.entity.Entity;

public class EntityRenderDispatcher {
    public <E extends Entity> void render(E entity, double x, double y, double z, float yaw, float tickDelta, MatrixStack matrices, VertexConsumerProvider vertexConsumers, int light) {
        // Only runs HEAD handlers; draws no entity.
        MixinHooks.head(EntityRenderDispatcher.class, "render", entity, x, y, z, yaw, tickDelta, matrices, vertexConsumers, light);
    }
}
