// Stand-in for the game's vanilla items (Minecraft 1.16): the one the start and the tests use.
package net.minecraft.item;

public class Items {
    public static final Item TORCH = new Item();
}
