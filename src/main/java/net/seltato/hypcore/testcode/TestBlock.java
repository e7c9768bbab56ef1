/*
 * Defines an iron test block that emits no vanilla light and instead describes a green colored
 * light of radius 14 at its block position.
 */
package net.seltato.hypcore.testcode;

import net.seltato.hypcore.api.Light;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.math.BlockPos;

public class TestBlock extends Block {
    public TestBlock(String name) {
        super(Properties.create(Material.IRON)
                .lightValue(0));
        // Queues a combat-tab BlockItem under the same name, so the block also exists as an item.
        RegistryHandler.ITEMS.register(name, () -> new BlockItem(this, new Item.Properties().group(ItemGroup.COMBAT)));
    }

    public Light produceLight(BlockPos blockPos, BlockState blockState) {
        return Light.builder()
                .pos(blockPos)
                .color(0.0F, 1.0F, 0.0F, 1.0F)
                .radius(14.0f)
                .build();
    }

}
