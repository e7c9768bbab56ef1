/*
 * Defines a Fabric event fired with a block entity being rendered, and its array-backed invoker
 * passes it to each registered listener, one after another.
 */
package net.seltato.hypcore.events;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.block.entity.BlockEntity;

public interface RenderTileEntityEvent {

    Event<RenderTileEntityEvent> EVENT = EventFactory.createArrayBacked(RenderTileEntityEvent.class,
            (listeners) -> (tileEntity) -> {
                for (RenderTileEntityEvent event : listeners) {
                    event.renderTileEntityEvent(tileEntity);
                }
            });

    void renderTileEntityEvent(BlockEntity tileEntity);
}
