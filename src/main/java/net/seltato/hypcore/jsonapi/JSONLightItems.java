package net.seltato.hypcore.jsonapi;

import java.util.List;

import net.seltato.hypcore.jsonapi.helpers.JSONLight;

/**
 * The whole of an items.json file, filled by Gson.
 */
public class JSONLightItems {

    private boolean enabled;
    private List<JSONLight> lights;

    public boolean isEnabled() {
        return enabled;
    }

    public List<JSONLight> getLights() {
        return lights;
    }
}
