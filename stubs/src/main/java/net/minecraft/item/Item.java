// Stand-in for the game's item (Minecraft 1.16).
package net.minecraft.item;

public class Item {
}
