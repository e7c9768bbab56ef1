// Stand-in for Minecraft 1.16's item.
package net.minecraft.item;

public class Item {
}
