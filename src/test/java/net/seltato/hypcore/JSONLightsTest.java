/*
 * Checks how JSON light files are loaded and used: files in the run directory's coloredlights
 * folder are read when a title screen opens, a run directory entry replaces the test mod's entry
 * for the same block, unregistered names are skipped, and the config screen's reload button
 * rebuilds the block lights. write() makes the files, and both loaded maps are emptied before each
 * test so nothing carries over. Results are read from the uniforms the frames leave.
 */
package net.seltato.hypcore;

import static net.seltato.hypcore.TestGame.*;
import static net.seltato.hypcore.lighting.ColoredLightRegistration.jsonLightBlocks;
import static net.seltato.hypcore.lighting.ColoredLightRegistration.jsonLightItems;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

import net.seltato.hypcore.api.APIUtils;
import net.seltato.hypcore.api.ColoredLightManager;
import net.seltato.hypcore.api.Light;
import net.seltato.hypcore.gui.ConfigGUI;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.MinecraftClient;
import net.minecraft.client.gui.screen.TitleScreen;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.property.Properties;
import net.minecraft.util.Identifier;
import net.minecraft.util.registry.Registry;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JSONLightsTest {

    /**
     * Registered so that "test:lamp" and "test:wand" in the files resolve to these objects.
     */
    static final Block LAMP = Registry.register(Registry.BLOCK, new Identifier("test:lamp"), new Block());
    static final Item WAND = Registry.register(Registry.ITEM, new Identifier("test:wand"), new Item());
    @TempDir
    static File runDirectory;
    static MinecraftClient client;

    @BeforeAll
    static void start() {
        client = new MinecraftClient(runDirectory);
    }

    @BeforeEach
    void forgetLoadedLights() {
        jsonLightBlocks.clear();
        jsonLightItems.clear();
    }

    /**
     * Writes coloredlights/file with a red light of radius 5 for each entry, "name" or "name
     * property value".
     */
    static void write(String file, boolean enabled, String... entries) throws IOException {
        // Single quotes keep the Java text short; they become double quotes before writing.
        StringBuilder json = new StringBuilder("{'enabled': " + enabled + ", 'lights': [");
        for (String entry : entries) {
            String[] parts = entry.split(" ");
            json.append("{'name': '").append(parts[0]).append("', 'r': 1, 'a': 1, 'radius': 5")
                    .append(parts.length < 3 ? "}, " : ", 'state': {'property': '" + parts[1] + "', 'value': '" + parts[2] + "'}}, ");
        }
        new File(runDirectory, "coloredlights").mkdirs();
        // Each entry ends with ", ", and replacing ", ]" drops the last one so the array stays
        // valid JSON; with no entries the list is just [].
        Files.write(new File(runDirectory, "coloredlights/" + file).toPath(), (json + "]}").replace(", ]", "]").replace('\'', '"').getBytes());
    }

    @Test
    void titleScreenLoadsTheRunDirectoryAndReloadBuildsTheBlockLightsAgain() throws IOException {
        client.openScreen(new TitleScreen());
        assertTrue(new File(runDirectory, "coloredlights").isDirectory());
        jsonLightBlocks.clear();
        // test:nothing is not registered, so it adds no key in either file.
        write("items.json", true, "test:wand", "minecraft:torch", "test:nothing");
        write("blocks.json", true, "test:lamp lit any", "minecraft:redstone_torch lit true", "test:nothing lit any", "minecraft:glowstone none any");
        client.openScreen(new TitleScreen());
        assertEquals(new HashSet<>(Arrays.asList(WAND, Items.TORCH)), jsonLightItems.keySet());
        assertEquals(new HashSet<>(Arrays.asList(LAMP, Blocks.REDSTONE_TORCH, Blocks.GLOWSTONE)), jsonLightBlocks.keySet());
        // the run directory's glowstone wins over the test mod's blue one
        assertEquals(0, jsonLightBlocks.get(Blocks.GLOWSTONE).getBlockLight().getB());

        // the JSON light of a held item replaces its provider's
        ColoredLightManager.registerProvider(WAND, (entity, stack) -> Light.builder().pos(APIUtils.entityPos(entity)).color(0, 0, 1, 1).build());
        newWorld().getItemsHand().add(new ItemStack(WAND));
        place(2, 0, LAMP.getDefaultState());
        // frame() gathers the lamp and draws the player holding the wand; the wand's light only
        // reaches the shader in the next render.
        frame();
        client.render(1.0F);
        // The wand light at the player, (0.5, 64, 0.5), squared distance 0, comes before the lamp
        // centred at (2.5, 64.5, 0.5), squared distance 4.25; both have radius 5.
        assertArrayEquals(new float[] {0.5F, 64, 0.5F, 5, 2.5F, 64.5F, 0.5F, 5}, uniform("lightPositions"));
        // Both red: the wand takes its JSON entry's colour, not the blue provider's.
        assertArrayEquals(new float[] {1, 0, 0, 1, 1, 0, 0, 1}, uniform("lightColors"));

        // the lamp lacks the property, so it lit whatever its state; names and values ignore case
        write("blocks.json", true, "minecraft:redstone_torch LIT TRUE");
        place(0, 4, Blocks.REDSTONE_TORCH.getDefaultState().with(Properties.LIT, true));
        // Unlit, so its lit value false does not match TRUE and it gives no light.
        place(-3, 0, Blocks.REDSTONE_TORCH.getDefaultState().with(Properties.LIT, false));
        ConfigGUI.open();
        button("Reload JSON Lights").onPress();
        frame();
        // After the reload the lit torch at (0.5, 64.5, 4.5) is the only block light, as the lamp
        // has no entry left; the wand light drawn in the previous render still comes first.
        assertArrayEquals(new float[] {0.5F, 64, 0.5F, 5, 0.5F, 64.5F, 4.5F, 5}, uniform("lightPositions"));
    }

    @Test
    void modFilesAreReadAndDisabledOrFailingEntriesAddNothing() throws IOException {
        // the torch has no state, which ends the file: glowstone comes from the test mod
        write("blocks.json", true, "test:lamp lit any", "minecraft:redstone_torch", "minecraft:glowstone none any");
        // Disabled, so its wand entry adds no item light.
        write("items.json", false, "test:wand");
        client.openScreen(new TitleScreen());
        assertEquals(new HashSet<>(Arrays.asList(LAMP, Blocks.GLOWSTONE)), jsonLightBlocks.keySet());
        // A blue of 1 is the test mod's glowstone, since the run directory's entry was never read.
        assertEquals(1, jsonLightBlocks.get(Blocks.GLOWSTONE).getBlockLight().getB());
        assertTrue(jsonLightItems.isEmpty());
    }
}
