// Stand-in for the game's text formatting (Minecraft 1.16): each colour as its section-sign code.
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
