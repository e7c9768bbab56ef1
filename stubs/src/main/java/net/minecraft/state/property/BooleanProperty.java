// Stand-in for the game's boolean property (Minecraft 1.16).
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
