// Stand-in for Minecraft 1.16's boolean property.
package net.minecraft.state.property;

import java.util.Arrays;
import java.util.Collection;

public class BooleanProperty extends Property<Boolean> {
    protected BooleanProperty(String name) {
        super(name);
    }

    public static BooleanProperty of(String name) {
        return new BooleanProperty(name);
    }

    @Override
    public Collection<Boolean> getValues() {
        return Arrays.asList(true, false);
    }
}
