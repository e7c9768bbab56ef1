// Stand-in for Minecraft 1.16's vanilla blocks.
package net.minecraft.block;

import net.minecraft.state.property.Properties;

public class Blocks {
    public static final Block AIR = new Block();
    public static final Block GLOWSTONE = new Block();
    public static final Block REDSTONE_TORCH = new Block(Properties.LIT);
}
