package net.seltato.hypcore;

import static net.seltato.hypcore.TestGame.button;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import net.seltato.hypcore.gui.ConfigGUI;
import net.minecraft.client.MinecraftClient;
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
        KeyBinding.onKeyPressed(260);
        client.tick();
        assertTrue(client.currentScreen instanceof ConfigGUI);
    }

    @Test
    void toggleFlipsTheLightsAndTheLabelFollows() {
        ConfigGUI.open();
        boolean off = ConfigManager.disableLights;
        button(client, "Colored Lights").onPress();
        assertEquals(!off, ConfigManager.disableLights);
        client.render(1.0F);
        assertEquals(off ? "Colored Lights: \u00a7aON" : "Colored Lights: \u00a7cOFF", button(client, "Colored Lights").getMessage().getString());
    }

    @Test
    void doneStoresNumbersInRangeCapsLargeOnesAndKeepsTheSettingsForText() {
        done("30", "100");
        assertNull(client.currentScreen);
        assertEquals("30 100", ConfigManager.maxDistance + " " + ConfigManager.maxLights);
        List<TextFieldWidget> fields = done("300", "250");
        assertEquals("64 20", ConfigManager.maxDistance + " " + ConfigManager.maxLights);
        assertEquals("64 20", fields.get(0).getText() + " " + fields.get(1).getText());
        done("near", "1.5");
        assertEquals("64 20", ConfigManager.maxDistance + " " + ConfigManager.maxLights);
    }

    private static List<TextFieldWidget> done(String distance, String lights) {
        ConfigGUI.open();
        List<TextFieldWidget> fields = client.currentScreen.children().stream()
                .filter(element -> element instanceof TextFieldWidget).map(element -> (TextFieldWidget) element).collect(Collectors.toList());
        fields.get(0).setText(distance);
        fields.get(1).setText(lights);
        button(client, "Done").onPress();
        return fields;
    }
}
