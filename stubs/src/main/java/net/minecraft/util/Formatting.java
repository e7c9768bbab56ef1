// Stand-in for Minecraft 1.16's text formatting.
package net.minecraft.util;

public enum Formatting {
    RED('c'), GREEN('a');

    private final String code;

    Formatting(char code) {
        this.code = "\u00a7" + code;
    }

    @Override
    public String toString() {
        return code;
    }
}
