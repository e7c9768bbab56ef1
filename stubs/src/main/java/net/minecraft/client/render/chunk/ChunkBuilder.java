// Stand-in for the game's chunk builder (Minecraft 1.16): a built chunk's getOrigin carries the mixin hook at its return.
package net.minecraft.client.render.chunk;

import net.fabricmc.loader.impl.MixinHooks;
import net.minecraft.util.math.BlockPos;

public class ChunkBuilder {
    public static class BuiltChunk {
        private final BlockPos origin;

        public BuiltChunk(BlockPos origin) {
            this.origin = origin;
        }

        public BlockPos getOrigin() {
            return MixinHooks.atReturn(BuiltChunk.class, "getOrigin", origin);
        }
    }
}
