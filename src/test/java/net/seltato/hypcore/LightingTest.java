/*
 * Runs block, entity, held-item and block entity lights through ticks and renders and checks the
 * uniforms that reach the shader. LAMP is known only to the providers registered in start(), and
 * each case calls newWorld(), which puts the player at (0.5, 64, 0.5) with maxDistance 20 and
 * maxLights 60, so the numbers below follow from those values.
 */
package net.seltato.hypcore;

import static net.seltato.hypcore.TestGame.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.platform.GlStateManager;

import java.io.File;

import net.seltato.hypcore.api.APIUtils;
import net.seltato.hypcore.api.ColoredLightManager;
import net.seltato.hypcore.api.Light;
import net.minecraft.block.Block;
import net.minecraft.block.entity.BlockEntity;
import net.minecraft.client.MinecraftClient;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LightingTest {

    static final Block LAMP = new Block();
    @TempDir
    static File runDirectory;
    static MinecraftClient client;

    @BeforeAll
    static void start() {
        ColoredLightManager.registerProvider(LAMP, (pos, state) -> Light.builder().pos(pos).color(1, 0, 0, 1).radius(6).build());
        // the first provider for a block wins
        ColoredLightManager.registerProvider(LAMP, (pos, state) -> null);
        client = new MinecraftClient(runDirectory);
    }

    @Test
    void blockLightsReachTheShaderNearestFirstWithinTheLimits() {
        newWorld();
        for (int x : new int[] {4, -8, 1}) {
            place(x, 0, LAMP.getDefaultState());
        }
        // scanned, but farther than maxDistance
        place(19, 19, LAMP.getDefaultState());
        frame();
        // Squared distances 1.25 for x 1, 16.25 for x 4 and 64.25 for x -8 set the order; each has
        // radius 6 from the first provider.
        assertArrayEquals(new float[] {1.5F, 64.5F, 0.5F, 6, 4.5F, 64.5F, 0.5F, 6, -7.5F, 64.5F, 0.5F, 6}, uniform("lightPositions"));
        ConfigManager.maxLights = 2;
        // The lower limit reaches the shader only with a new frame; the two nearest stay.
        frame();
        assertEquals(2, uniform("lightCount")[0]);
        assertArrayEquals(new float[] {1.5F, 64.5F, 0.5F, 6, 4.5F, 64.5F, 0.5F, 6}, uniform("lightPositions"));
    }

    @Test
    void lightingOffSendsNoLight() {
        newWorld();
        place(1, 0, LAMP.getDefaultState());
        ConfigManager.disableLights = true;
        // The second frame matters: the first still sends lights drawn before the switch, because
        // drawn lights wait for the next terrain section.
        frame();
        frame();
        assertEquals(0, uniform("lightCount")[0]);
        // The GL lighting switches set lightingEnabled, which stays 0 while the mod is disabled.
        GlStateManager.enableLighting();
        assertEquals(0, uniform("lightingEnabled")[0]);
        ConfigManager.disableLights = false;
        GlStateManager.enableLighting();
        assertEquals(1, uniform("lightingEnabled")[0]);
        GlStateManager.disableLighting();
        assertEquals(0, uniform("lightingEnabled")[0]);
    }

    @Test
    void entityHeldItemAndBlockEntityLightsAreSentAfterTheFrameThatDrawsThem() {
        Entity player = newWorld();
        Item wand = new Item();
        ColoredLightManager.registerProvider(wand, (entity, stack) -> Light.builder().pos(APIUtils.entityPos(entity)).color(0, 0, 1, 1).build());
        player.getItemsHand().add(new ItemStack(wand));
        Entity ghost = new Entity();
        ghost.setPos(3.5, 64, 0.5);
        ColoredLightManager.registerProvider(ghost, entity -> Light.builder().pos(APIUtils.entityPos(entity)).color(0, 1, 0, 1).build());
        client.world.addEntity(ghost);
        BlockEntity chest = new BlockEntity(new BlockPos(0, 64, -5));
        ColoredLightManager.registerProvider(chest, pos -> Light.builder().pos(pos).color(1, 1, 0, 1).build());
        client.world.blockEntities.add(chest);
        // These lights are drawn during this render, after its terrain section has sent nothing,
        // so only the next render carries them.
        frame();
        assertEquals(0, uniform("lightCount")[0]);
        client.render(1.0F);
        // Blue wand at the player (squared distance 0), green ghost at 9, yellow chest centred at
        // (0.5, 64.5, -4.5) at 25.25; none has a radius set, and the filter does not look at
        // radius.
        assertArrayEquals(new float[] {0, 0, 1, 1, 0, 1, 0, 1, 1, 1, 0, 1}, uniform("lightColors"));
    }

    @Test
    void drawnChunkOriginIsSetAndEntityPosInterpolates() {
        newWorld().lastRenderX = 10;
        client.player.setPos(12, 64, 0);
        // A block at (17, 70, -3) gives a chunk to draw whose origin, (16, 64, -16), is its
        // coordinates rounded down to multiples of 16.
        client.world.setBlockState(new BlockPos(17, 70, -3), LAMP.getDefaultState());
        client.render(0.25F);
        assertArrayEquals(new float[] {16, 64, -16}, uniform("chunkOrigin"));
        // Between last render x 10 and x 12 at tick delta 0.25: 10 + 0.25 × 2 = 10.5.
        assertEquals(10.5, APIUtils.entityPos(client.player).x);
    }
}
