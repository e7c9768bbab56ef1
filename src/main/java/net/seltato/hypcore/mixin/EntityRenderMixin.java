/*
 * Mixin adds a call at the start of EntityRenderDispatcher.render that hands each entity about to
 * be drawn to the listeners of RenderEntityEvent. The callback is never cancelled, so the entity
 * is still drawn.
 */
package net.seltato.hypcore.mixin;

import net.seltato.hypcore.events.RenderEntityEvent;
import net.minecraft.client.render.VertexConsumerProvider;
import net.minecraft.client.render.entity.EntityRenderDispatcher;
import net.minecraft.client.util.math.MatrixStack;
import net.minecraft.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(EntityRenderDispatcher.class)
public class EntityRenderMixin {

    /**
     * Fires RenderEntityEvent before each entity is drawn.
     */
    @Inject(at = @At("HEAD"), method = "render")
    private <E extends Entity> void render(E entity, double x, double y, double z, float yaw, float tickDelta, MatrixStack matrices, VertexConsumerProvider vertexConsumers, int light, CallbackInfo info) {
        // Only the entity is passed on; its render position, yaw and packed light stay with the
        // dispatcher.
        RenderEntityEvent.EVENT.invoker().renderEntityEvent(entity);
    }

}
