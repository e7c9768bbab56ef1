package net.seltato.hypcore.jsonapi;

import java.util.List;

import net.seltato.hypcore.jsonapi.helpers.JSONBlockLight;

/**
 * The whole of a blocks.json file, filled by Gson.
 */
public class JSONBlockLights {

    private boolean enabled;
    private List<JSONBlockLight> lights;

    public boolean isEnabled() {
        return enabled;
    }

    public List<JSONBlockLight> getLights() {
        return lights;
    }
}
