// Stand-in for Minecraft 1.16's launcher: starts the client on a run directory with a small world, and
// prints the uniforms the mod set and the config screen that its key opens.
package net.minecraft.client.main;

import java.io.File;
import java.util.Arrays;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.block.Blocks;
import net.minecraft.client.MinecraftClient;
import net.minecraft.client.gui.Element;
import net.minecraft.client.gui.screen.TitleScreen;
import net.minecraft.client.gui.widget.ButtonWidget;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.options.KeyBinding;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.property.Properties;
import net.minecraft.util.math.BlockPos;

public class Main {
    public static void main(String[] args) {
        MinecraftClient client = new MinecraftClient(new File(args[0]));
        client.openScreen(new TitleScreen());

        ClientWorld world = new ClientWorld();
        world.setBlockState(new BlockPos(3, 64, 0), Blocks.GLOWSTONE.getDefaultState());
        world.setBlockState(new BlockPos(0, 64, 3), Blocks.REDSTONE_TORCH.getDefaultState().with(Properties.LIT, true));
        world.setBlockState(new BlockPos(-3, 64, 0), Blocks.REDSTONE_TORCH.getDefaultState().with(Properties.LIT, false));
        Entity player = new Entity();
        player.setPos(0.5, 64, 0.5);
        player.getItemsHand().add(new ItemStack(Items.TORCH));
        world.addEntity(player);
        client.world = world;
        client.player = player;
        client.openScreen(null);

        client.tick();
        client.render(1.0F);
        client.render(1.0F);
        // lightPositions holds x, y, z and radius a light, lightColors r, g, b and a
        for (String name : new String[] {"lightingEnabled", "chunkOrigin", "lightCount", "lightPositions", "lightColors"}) {
            System.out.println(name + " = " + Arrays.toString(GlStateManager.getUniform(name)));
        }

        KeyBinding.onKeyPressed(260);
        client.tick();
        for (Element element : client.currentScreen.children()) {
            if (element instanceof ButtonWidget) System.out.println("button: " + ((ButtonWidget) element).getMessage().getString());
            if (element instanceof TextFieldWidget) System.out.println("field: " + ((TextFieldWidget) element).getText());
        }
    }
}
