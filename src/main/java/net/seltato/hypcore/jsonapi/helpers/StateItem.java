/*
 * Pairs a block state property with the expected value string and the JSON light it came from; the
 * property is null when the JSON-named property was not found on the block.
 */
package net.seltato.hypcore.jsonapi.helpers;

import net.minecraft.state.property.Property;

public class StateItem {

    private final Property<?> property;
    private final String value;
    private final JSONBlockLight blockLight;

    public StateItem(Property<?> property, String value, JSONBlockLight blockLight) {
        this.property = property;
        this.value = value;
        this.blockLight = blockLight;
    }

    public String getValue() {
        return value;
    }

    public Property<?> getProperty() {
        return property;
    }

    public JSONBlockLight getBlockLight() {
        return blockLight;
    }
}
