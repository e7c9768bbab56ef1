/*
 * Keeps four static registries that map a block, item, block entity or entity to a function
 * producing its Light, and the registerProvider overloads fill them.
 */
package net.seltato.hypcore.api;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.entity.BlockEntity;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

public class ColoredLightManager {

    /**
     * Block providers receive the position and state, and item providers receive an entity and the
     * stack.
     */
    public static Map<Block, BiFunction<BlockPos, BlockState, Light>> BLOCKS = new HashMap<>();
    public static Map<Item, BiFunction<Entity, ItemStack, Light>> ITEM = new HashMap<>();
    public static Map<BlockEntity, Function<BlockPos, Light>> TE = new HashMap<>();
    public static Map<Entity, Function<Entity, Light>> ENTITY = new HashMap<>();

    public static void registerProvider(Block block, BiFunction<BlockPos, BlockState, Light> consumer) {
        // putIfAbsent keeps the first provider registered for a key and ignores any later one for
        // the same key, and the same holds in every overload below.
        BLOCKS.putIfAbsent(block, consumer);
    }

    public static void registerProvider(Item item, BiFunction<Entity, ItemStack, Light> consumer) {
        ITEM.putIfAbsent(item, consumer);
    }

    public static void registerProvider(BlockEntity te, Function<BlockPos, Light> consumer) {
        TE.putIfAbsent(te, consumer);
    }

    public static void registerProvider(Entity e, Function<Entity, Light> consumer) {
        ENTITY.putIfAbsent(e, consumer);
    }
}
