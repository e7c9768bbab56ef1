package net.seltato.hypcore.jsonapi.helpers;

/**
 * One entry of items.json, filled by Gson: the registry name, an RGBA colour and a radius.
 */
public class JSONLight {

    private String name;
    private float r, g, b, a;
    private float radius;

    public String getName() {
        return name;
    }

    public float getR() {
        return r;
    }

    public float getG() {
        return g;
    }

    public float getB() {
        return b;
    }

    public float getA() {
        return a;
    }

    public float getRadius() {
        return radius;
    }
}
