// Stand-in for Minecraft 1.16's block.
package net.minecraft.block;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.state.StateManager;
import net.minecraft.state.property.Property;

public class Block {
    private final StateManager stateManager;
    private final BlockState defaultState;

    /**
     * Takes properties directly; Minecraft's Block takes Settings and gets properties from
     * appendProperties.
     */
    public Block(Property<?>... properties) {
        stateManager = new StateManager(Arrays.asList(properties));
        Map<Property<?>, Comparable<?>> values = new HashMap<>();
        for (Property<?> property : properties) values.put(property, property.getValues().iterator().next());
        defaultState = new BlockState(this, values);
    }

    public BlockState getDefaultState() {
        return defaultState;
    }

    public StateManager getStateManager() {
        return stateManager;
    }
}
