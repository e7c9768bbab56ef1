// Stand-in for Minecraft 1.16's font renderer.
package net.minecraft.client.font;

public class TextRenderer {
}
