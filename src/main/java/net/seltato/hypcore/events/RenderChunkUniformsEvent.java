/*
 * Defines a Fabric event fired with a chunk built by the chunk builder. The combined invoker
 * forwards that chunk to every registered listener, one after another.
 */
package net.seltato.hypcore.events;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.client.render.chunk.ChunkBuilder;

public interface RenderChunkUniformsEvent {

    Event<RenderChunkUniformsEvent> EVENT = EventFactory.createArrayBacked(RenderChunkUniformsEvent.class,
            (listeners) -> (builtChunk) -> {
                for (RenderChunkUniformsEvent event : listeners) {
                    event.chunkUniformEvent(builtChunk);
                }
            });

    void chunkUniformEvent(ChunkBuilder.BuiltChunk builtChunk);
}
