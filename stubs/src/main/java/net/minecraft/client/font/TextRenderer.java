// Stand-in for the game's font renderer (Minecraft 1.16); drawing is not rebuilt.
package net.minecraft.client.font;

public class TextRenderer {
}
