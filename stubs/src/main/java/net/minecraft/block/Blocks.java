// Stand-in for the game's vanilla blocks (Minecraft 1.16): the few the start and the tests use.
package net.minecraft.block;

import net.minecraft.state.property.Properties;

public class Blocks {
    public static final Block AIR = new Block();
    public static final Block GLOWSTONE = new Block();
    public static final Block REDSTONE_TORCH = new Block(Properties.LIT);
}
