// Stand-in for Minecraft 1.16's vanilla items.
package net.minecraft.item;

public class Items {
    public static final Item TORCH = new Item();
}
