/*
 * Defines a combat-tab item whose produceLight builds a white light of radius 14 at the position
 * APIUtils gives for the passed entity.
 */
package net.seltato.hypcore.testcode;

import net.seltato.hypcore.api.APIUtils;
import net.seltato.hypcore.api.Light;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

public class HandheldTest extends Item {
    public HandheldTest() {
        super(new Properties().group(ItemGroup.COMBAT));
    }

    /**
     * The stack is not read, so only the position changes between calls.
     */
    public Light produceLight(Entity entity, ItemStack stack) {
        return Light.builder()
                .pos(APIUtils.entityPos(entity))
                .color(1.0f, 1.0f, 1.0f, 1.0f)
                .radius(14.0f)
                .build();
    }
}
