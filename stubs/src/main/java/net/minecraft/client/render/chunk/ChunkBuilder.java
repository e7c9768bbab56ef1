// Stand-in for Minecraft 1.16's chunk builder.
package net.minecraft.client.render.chunk;

import net.fabricmc.loader.impl.MixinHooks;
import net.minecraft.util.math.BlockPos;

public class ChunkBuilder {
    public static class BuiltChunk {
        /**
         * Fixed at construction here; Minecraft's built chunk keeps a mutable origin moved by
         * setOrigin.
         */
        private final BlockPos origin;

        public BuiltChunk(BlockPos origin) {
            this.origin = origin;
        }

        public BlockPos getOrigin() {
            return MixinHooks.atReturn(BuiltChunk.class, "getOrigin", origin);
        }
    }
}
