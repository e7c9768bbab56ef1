// Stand-in for Minecraft 1.16's entity.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

public class Entity {
    public double lastRenderX;
    public double lastRenderY;
    public double lastRenderZ;
    private double x;
    private double y;
    private double z;
    private final List<ItemStack> itemsHand = new ArrayList<>();

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos getBlockPos() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /**
     * Returns a growable list; Minecraft's Entity returns an empty Iterable here.
     */
    public List<ItemStack> getItemsHand() {
        return itemsHand;
    }
}
