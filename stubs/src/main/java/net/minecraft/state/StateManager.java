// Stand-in for Minecraft 1.16's state manager.
package net.minecraft.state;

import java.util.Collection;

import net.minecraft.state.property.Property;

public class StateManager {
    private final Collection<Property<?>> properties;

    public StateManager(Collection<Property<?>> properties) {
        this.properties = properties;
    }

    public Collection<Property<?>> getProperties() {
        return properties;
    }
}
