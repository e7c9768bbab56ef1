package net.seltato.hypcore.jsonapi.helpers;

/**
 * One entry of blocks.json: a JSONLight with the block state property and value it needs.
 */
public class JSONBlockLight extends JSONLight {

    private State state;

    public State getState() {
        return state;
    }

    public static class State {
        private String property;
        private String value;

        public String getProperty() {
            return property;
        }

        public String getValue() {
            return value;
        }
    }
}
