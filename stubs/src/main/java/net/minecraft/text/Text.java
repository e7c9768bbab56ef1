// Stand-in for Minecraft 1.16's text.
package net.minecraft.text;

public interface Text {
    String getString();
}
