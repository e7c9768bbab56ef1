// Stand-in for the game's GUI element (Minecraft 1.16).
package net.minecraft.client.gui;

public interface Element {
}
