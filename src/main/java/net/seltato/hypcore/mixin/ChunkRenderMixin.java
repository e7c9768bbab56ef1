/*
 * After BuiltChunk.getOrigin returns, hands the returned origin to EventManager, so code elsewhere
 * can read the origin of the chunk most recently queried; the return value itself is left
 * unchanged.
 */
package net.seltato.hypcore.mixin;

import net.seltato.hypcore.EventManager;
import net.minecraft.client.render.chunk.ChunkBuilder;
import net.minecraft.util.math.BlockPos;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ChunkBuilder.BuiltChunk.class)
public class ChunkRenderMixin {

    @Inject(at = @At("RETURN"), method = "getOrigin", cancellable = false)
    public void getOrigin(CallbackInfoReturnable<BlockPos> info) {
        EventManager.setChunkRenderPos(info.getReturnValue());
    }
}
