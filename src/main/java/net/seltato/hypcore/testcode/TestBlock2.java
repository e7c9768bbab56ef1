/*
 * Defines an iron test block with no vanilla light whose static produceLight describes a red light
 * of radius 14 at its position. When hypcore is loaded, the constructor sends the block itself to
 * hypcore through inter-mod messaging, tagged addBlockProvider.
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
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.fml.ModList;

public class TestBlock2 extends Block {
    public TestBlock2(String name) {
        super(Properties.create(Material.IRON)
                .lightValue(0));
        RegistryHandler.ITEMS.register(name, () -> new BlockItem(this, new Item.Properties().group(ItemGroup.COMBAT)));

        if (ModList.get().isLoaded("hypcore")) {
            // The supplier hands over this exact block instance.
            InterModComms.sendTo("hypcore", "addBlockProvider", () -> this);
        }
    }

    /**
     * The state argument is not read, so every block of this type yields the same red light.
     */
    public static Light produceLight(BlockPos blockPos, BlockState blockState) {
        return Light.builder()
                .pos(blockPos)
                .color(1.0F, 0.0F, 0.0F, 1.0F)
                .radius(14.0f)
                .build();
    }
}
