package net.seltato.hypcore;

import static net.seltato.hypcore.TestGame.frame;
import static net.seltato.hypcore.TestGame.newWorld;
import static net.seltato.hypcore.TestGame.uniform;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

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
        ColoredLightManager.registerProvider(LAMP, (pos, state) -> Light.builder().pos(pos).color(0, 0, 1, 1).radius(6).build());
        client = new MinecraftClient(runDirectory);
    }

    @Test
    void blockLightsReachTheShaderNearestFirstWithinTheLimits() {
        newWorld(client);
        for (int x : new int[] {4, -8, 1, 25}) {
            client.world.setBlockState(new BlockPos(x, 64, 0), LAMP.getDefaultState());
        }
        frame(client);
        assertEquals(3, uniform("lightCount")[0]);
        assertArrayEquals(new float[] {1.5F, 64.5F, 0.5F, 6, 4.5F, 64.5F, 0.5F, 6, -7.5F, 64.5F, 0.5F, 6}, uniform("lightPositions"));
        assertArrayEquals(new float[] {1, 0, 0, 1, 1, 0, 0, 1, 1, 0, 0, 1}, uniform("lightColors"));
        ConfigManager.maxLights = 2;
        frame(client);
        assertArrayEquals(new float[] {1.5F, 64.5F, 0.5F, 6, 4.5F, 64.5F, 0.5F, 6}, uniform("lightPositions"));
    }

    @Test
    void lightingOffSendsNoLight() {
        newWorld(client);
        client.world.setBlockState(new BlockPos(1, 64, 0), LAMP.getDefaultState());
        ConfigManager.disableLights = true;
        frame(client);
        assertEquals(0, uniform("lightCount")[0]);
        GlStateManager.enableLighting();
        assertEquals(0, uniform("lightingEnabled")[0]);
        ConfigManager.disableLights = false;
        GlStateManager.enableLighting();
        assertEquals(1, uniform("lightingEnabled")[0]);
    }

    @Test
    void entityHeldItemAndBlockEntityLightsAreSentAfterTheFrameThatDrawsThem() {
        Entity player = newWorld(client);
        Item wand = new Item();
        ColoredLightManager.registerProvider(wand, (entity, stack) -> Light.builder().pos(APIUtils.entityPos(entity)).color(0, 0, 1, 1).radius(3).build());
        player.getItemsHand().add(new ItemStack(wand));
        Entity ghost = new Entity();
        ghost.setPos(3.5, 64, 0.5);
        ColoredLightManager.registerProvider(ghost, entity -> Light.builder().pos(APIUtils.entityPos(entity)).color(0, 1, 0, 1).radius(3).build());
        client.world.addEntity(ghost);
        BlockEntity chest = new BlockEntity(new BlockPos(0, 64, -5));
        ColoredLightManager.registerProvider(chest, pos -> Light.builder().pos(pos).color(1, 1, 0, 1).radius(3).build());
        client.world.blockEntities.add(chest);
        frame(client);
        assertEquals(0, uniform("lightCount")[0]);
        client.render(1.0F);
        assertArrayEquals(new float[] {0, 0, 1, 1, 0, 1, 0, 1, 1, 1, 0, 1}, uniform("lightColors"));
    }

    @Test
    void drawnChunkOriginIsSet() {
        newWorld(client);
        client.world.setBlockState(new BlockPos(17, 70, -3), LAMP.getDefaultState());
        client.render(1.0F);
        assertArrayEquals(new float[] {16, 64, -16}, uniform("chunkOrigin"));
    }

    @Test
    void entityPosInterpolatesByTheTickDelta() {
        Entity entity = new Entity();
        entity.lastRenderX = 10;
        entity.setPos(12, 0, 0);
        client.world = null;
        client.render(0.25F);
        assertEquals(10.5, APIUtils.entityPos(entity).x);
    }
}
