// Stand-in for Minecraft 1.16's block entity renderer.
package net.minecraft.client.render.block.entity;

import net.fabricmc.loader.impl.MixinHooks;
import net.minecraft.block.entity.BlockEntity;
import net.minecraft.client.render.VertexConsumerProvider;
import net.minecraft.client.util.math.MatrixStack;

public class BlockEntityRenderDispatcher {
    public <E extends BlockEntity> void render(E blockEntity, float tickDelta, MatrixStack matrices, VertexConsumerProvider vertexConsumers) {
        // Only runs HEAD handlers; renders nothing.
        MixinHooks.head(BlockEntityRenderDispatcher.class, "render", blockEntity, tickDelta, matrices, vertexConsumers);
    }
}
