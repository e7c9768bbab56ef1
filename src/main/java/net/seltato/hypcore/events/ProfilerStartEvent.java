/*
 * Defines a Fabric event carrying a profiler section name, and its array-backed invoker passes
 * that name to every registered listener in turn.
 */
package net.seltato.hypcore.events;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;

public interface ProfilerStartEvent {

    Event<ProfilerStartEvent> EVENT = EventFactory.createArrayBacked(ProfilerStartEvent.class,
            (listeners) -> (section) -> {
                for (ProfilerStartEvent event : listeners) {
                    event.profilerEvent(section);
                }
            });

    void profilerEvent(String section);
}
