// Stand-in for Minecraft 1.16's block entity.
package net.minecraft.block.entity;

import net.minecraft.util.math.BlockPos;

public class BlockEntity {
    private final BlockPos pos;

    public BlockEntity(BlockPos pos) {
        this.pos = pos;
    }

    public BlockPos getPos() {
        return pos;
    }
}
