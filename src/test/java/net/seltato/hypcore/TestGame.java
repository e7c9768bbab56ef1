/*
 * Static helpers the tests share: newWorld resets the config and the world, place puts a block
 * level with the player, frame runs one tick and one render, uniform reads what was last set for
 * the program in use, and button finds a widget of the open screen.
 */
package net.seltato.hypcore;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.block.BlockState;
import net.minecraft.client.MinecraftClient;
import net.minecraft.client.gui.widget.ButtonWidget;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

/**
 * Drives the stand-in client as the game would, and reads back what the mod set.
 */
public class TestGame {

    /**
     * A new world holding the player at 0.5, 64, 0.5; lighting settings back to their defaults.
     */
    public static Entity newWorld() {
        MinecraftClient client = MinecraftClient.getInstance();
        ConfigManager.disableLights = false;
        ConfigManager.maxDistance = 20;
        ConfigManager.maxLights = 60;
        client.world = new ClientWorld();
        client.player = new Entity();
        // The player's block is (0, 64, 0), so place(x, z) puts blocks at height 64, whose light
        // centres sit at y 64.5.
        client.player.setPos(0.5, 64, 0.5);
        client.world.addEntity(client.player);
        return client.player;
    }

    public static void place(int x, int z, BlockState state) {
        MinecraftClient.getInstance().world.setBlockState(new BlockPos(x, 64, z), state);
    }

    public static void frame() {
        MinecraftClient.getInstance().tick();
        MinecraftClient.getInstance().render(1.0F);
    }

    public static float[] uniform(String name) {
        return GlStateManager.getUniform(name);
    }

    public static ButtonWidget button(String label) {
        // Matches by label prefix, so "Colored Lights" finds "Colored Lights: ON"; get() throws
        // when no button matches.
        return (ButtonWidget) MinecraftClient.getInstance().currentScreen.children().stream()
                .filter(element -> element instanceof ButtonWidget && ((ButtonWidget) element).getMessage().getString().startsWith(label))
                .findFirst().get();
    }
}
