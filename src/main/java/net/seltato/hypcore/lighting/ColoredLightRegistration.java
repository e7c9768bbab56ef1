/*
 * Rebuilds MAP, the table of per-block light callbacks, first from the handlers in
 * ColoredLightManager.BLOCKS and then from the JSON block entries. Each callback takes a position,
 * state and GatherLightsEvent and adds a computed light to the event. Because JSON handlers go in
 * second, they win over API handlers for the same block. The JSON maps must be filled beforehand
 * to be included.
 */
package net.seltato.hypcore.lighting;

import java.util.HashMap;
import java.util.Map;

import net.seltato.hypcore.api.ColoredLightManager;
import net.seltato.hypcore.events.GatherLightsEvent;
import net.seltato.hypcore.jsonapi.helpers.JSONLight;
import net.seltato.hypcore.jsonapi.helpers.StateItem;
import net.seltato.hypcore.jsonapi.lightProducers.ProduceBlockLight;
import net.seltato.hypcore.util.TriConsumer;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;

/**
 * MAP holds one handler per block. A later put replaces the earlier handler, and each construction
 * builds the map anew.
 */
public class ColoredLightRegistration {
    public static Map<Block, TriConsumer<BlockPos, BlockState, GatherLightsEvent>> MAP = new HashMap<>();
    public static Map<Item, JSONLight> jsonLightItems = new HashMap<>();
    /**
     * Filled by JSONApi and never cleared here, so entries persist across rebuilds.
     */
    public static Map<Block, StateItem> jsonLightBlocks = new HashMap<>();

    public ColoredLightRegistration() {
        MAP.clear();
        try {
            ColoredLightManager.BLOCKS.forEach((block, consumer) -> {
                if(block != null) {
                    this.registerBlockHandler(block, (pos, state, evt) -> evt.add(consumer.apply(pos, state)));
                }
            });
        } catch (Exception e) {

        }

        // An exception in either loop silently stops the rest of that source but keeps the
        // handlers already put.
        try {
            jsonLightBlocks.forEach((blk, st) -> {
                this.registerBlockHandler(blk, (pos, state, evt) -> evt.add(new ProduceBlockLight(pos, state, st).produce()));
            });
        } catch (Exception e) {

        }
    }

    private void registerBlockHandler(Block block, TriConsumer<BlockPos, BlockState, GatherLightsEvent> consumer) {
        MAP.put(block, consumer);
    }

}
