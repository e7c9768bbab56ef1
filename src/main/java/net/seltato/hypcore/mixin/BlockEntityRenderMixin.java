/*
 * Mixin adds a call at the start of BlockEntityRenderDispatcher.render, so every block entity the
 * dispatcher is asked to draw is first passed to the listeners of RenderTileEntityEvent; the
 * callback is never cancelled, so drawing goes on as before.
 */
package net.seltato.hypcore.mixin;

import net.seltato.hypcore.events.RenderTileEntityEvent;
import net.minecraft.block.entity.BlockEntity;
import net.minecraft.client.render.VertexConsumerProvider;
import net.minecraft.client.render.block.entity.BlockEntityRenderDispatcher;
import net.minecraft.client.util.math.MatrixStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BlockEntityRenderDispatcher.class)
public class BlockEntityRenderMixin {

    /**
     * Fires RenderTileEntityEvent before each block entity is drawn.
     */
    @Inject(at = @At("HEAD"), method = "render")
    private <E extends BlockEntity> void render(E blockEntity, float tickDelta, MatrixStack matrices, VertexConsumerProvider vertexConsumers, CallbackInfo info) {
        // Only the block entity is passed on; the tick delta, matrices and buffers stay with the
        // dispatcher.
        RenderTileEntityEvent.EVENT.invoker().renderTileEntityEvent(blockEntity);
    }

}
