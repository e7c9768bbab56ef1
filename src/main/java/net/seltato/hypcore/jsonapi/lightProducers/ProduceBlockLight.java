package net.seltato.hypcore.jsonapi.lightProducers;

import net.seltato.hypcore.api.Light;
import net.seltato.hypcore.jsonapi.helpers.JSONBlockLight;
import net.seltato.hypcore.jsonapi.helpers.StateItem;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

/**
 * Makes one block's light from its JSON entry.
 */
public class ProduceBlockLight {

    private final BlockPos pos;
    private final BlockState state;
    private final StateItem stateItem;

    public ProduceBlockLight(BlockPos pos, BlockState state, StateItem stateItem) {
        this.pos = pos;
        this.state = state;
        this.stateItem = stateItem;
    }

    /**
     * With no property every state lights. Otherwise the state's value of the property, as text,
     * must equal the entry's value ignoring case, or there is no light (null).
     */
    public Light produce() {
        if (stateItem.getProperty() != null && !String.valueOf(state.get(stateItem.getProperty())).equalsIgnoreCase(stateItem.getValue())) {
            return null;
        }
        JSONBlockLight light = stateItem.getBlockLight();
        return Light.builder().pos(pos).color(light.getR(), light.getG(), light.getB(), light.getA()).radius(light.getRadius()).build();
    }
}
