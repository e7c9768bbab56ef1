// Stand-in for the game's text (Minecraft 1.16).
package net.minecraft.text;

public interface Text {
    String getString();
}
