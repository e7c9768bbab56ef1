package net.seltato.hypcore.events;

import java.util.ArrayList;
import java.util.List;

import net.seltato.hypcore.api.Light;

/**
 * Collects the lights that handlers and providers hand in. A null light adds nothing.
 */
public class GatherLightsEvent {

    private final List<Light> lights = new ArrayList<>();

    public void add(Light light) {
        if (light != null) {
            lights.add(light);
        }
    }

    public List<Light> getLights() {
        return lights;
    }
}
