// Stand-in for Minecraft 1.16's GUI element.
package net.minecraft.client.gui;

public interface Element {
}
