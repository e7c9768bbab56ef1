/*
 * Defines a Fabric event fired with an entity being rendered, and its invoker hands the entity to
 * each registered listener in turn.
 */
package net.seltato.hypcore.events;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.entity.Entity;

public interface RenderEntityEvent {

    Event<RenderEntityEvent> EVENT = EventFactory.createArrayBacked(RenderEntityEvent.class,
            (listeners) -> (entity) -> {
                for (RenderEntityEvent event : listeners) {
                    event.renderEntityEvent(entity);
                }
            });

    void renderEntityEvent(Entity entity);
}
