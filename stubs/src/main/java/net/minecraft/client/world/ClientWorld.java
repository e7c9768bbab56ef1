// Stand-in for Minecraft 1.16's client world.
package net.minecraft.client.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.entity.BlockEntity;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

public class ClientWorld {
    public final List<BlockEntity> blockEntities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.getDefaultState());
    }

    /**
     * Stores the state as given; Minecraft's setBlockState also updates neighbours and lighting.
     */
    public void setBlockState(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
    }

    public Iterable<Entity> getEntities() {
        return entities;
    }

    public void addEntity(Entity entity) {
        entities.add(entity);
    }

    /** Host side: the origin of each 16-block section that holds a block. */
    public Set<BlockPos> getChunkOrigins() {
        Set<BlockPos> origins = new HashSet<>();
        for (BlockPos pos : blocks.keySet()) origins.add(new BlockPos(pos.getX() & -16, pos.getY() & -16, pos.getZ() & -16));
        return origins;
    }
}
