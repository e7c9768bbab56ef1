// Stand-in for Minecraft 1.16's block state property.
package net.minecraft.state.property;

import java.util.Collection;

/**
 * Equality here is by identity; Minecraft's Property compares name and value type.
 */
public abstract class Property<T extends Comparable<T>> {
    private final String name;

    protected Property(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract Collection<T> getValues();
}
