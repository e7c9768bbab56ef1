/*
 * Drives the config screen through the client: a key press and a tick open it, the toggle flips
 * ConfigManager.disableLights and its label, and Done stores the two number fields into
 * maxDistance and maxLights, capping values above the limits and ignoring text that is not a whole
 * number.
 */
package net.seltato.hypcore;

import static net.seltato.hypcore.TestGame.button;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.seltato.hypcore.gui.ConfigGUI;
import net.minecraft.client.MinecraftClient;
import net.minecraft.client.gui.Element;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.options.KeyBinding;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigGUITest {

    @TempDir
    static File runDirectory;
    static MinecraftClient client;

    @BeforeAll
    static void start() {
        client = new MinecraftClient(runDirectory);
    }

    @Test
    void configKeyOpensTheScreen() {
        // The press is handled by the following tick, after which the screen must be open.
        KeyBinding.onKeyPressed(260);
        client.tick();
        assertTrue(client.currentScreen instanceof ConfigGUI);
    }

    @Test
    void toggleFlipsTheLightsAndDoneStoresNumbersInRange() {
        ConfigGUI.open();
        // Reading the setting first lets the test pass whichever way the lights start.
        boolean off = ConfigManager.disableLights;
        button("Colored Lights").onPress();
        assertEquals(!off, ConfigManager.disableLights);
        client.render(1.0F);
        // Pressing while lights were off turns them on, so the label ends in green ON; otherwise
        // it ends in red OFF.
        assertEquals(off ? "Colored Lights: \u00a7aON" : "Colored Lights: \u00a7cOFF", button("Colored Lights").getMessage().getString());

        done("30", "100");
        assertNull(client.currentScreen);
        assertEquals("30 100", ConfigManager.maxDistance + " " + ConfigManager.maxLights);
        List<Element> fields = done("300", "250");
        // 300 and 250 are capped to 64 and 20, and the capped values are written back into the
        // fields.
        assertEquals("64 20", ConfigManager.maxDistance + " " + ConfigManager.maxLights);
        assertEquals("64 20", ((TextFieldWidget) fields.get(0)).getText() + " " + ((TextFieldWidget) fields.get(1)).getText());
        // Neither a word nor a decimal changes the stored values.
        done("near", "1.5");
        assertEquals("64 20", ConfigManager.maxDistance + " " + ConfigManager.maxLights);
    }

    /**
     * Types the two settings into a new config screen and presses Done.
     */
    private static List<Element> done(String distance, String lights) {
        ConfigGUI.open();
        // The test needs the distance field first and the light-count field second among the
        // children.
        List<Element> fields = new ArrayList<>(client.currentScreen.children());
        ((TextFieldWidget) fields.get(0)).setText(distance);
        ((TextFieldWidget) fields.get(1)).setText(lights);
        button("Done").onPress();
        return fields;
    }
}
