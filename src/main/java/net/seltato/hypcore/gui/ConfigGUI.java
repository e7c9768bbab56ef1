/*
 * Shows a non-pausing settings screen with two number fields and three buttons in a 179 by 151
 * panel centered on the window. init builds the widgets and prefills them from ConfigManager, and
 * render rebuilds the on/off label each frame. onPress toggles lighting or reloads the JSON light
 * definitions, and on Done it checks both fields, writes them back to ConfigManager and closes the
 * screen. open is the entry point, called from the config key handler.
 */
package net.seltato.hypcore.gui;

import com.mojang.blaze3d.platform.GlStateManager;

import net.seltato.hypcore.ConfigManager;
import net.seltato.hypcore.jsonapi.JSONApi;
import net.seltato.hypcore.lighting.ColoredLightRegistration;
import net.minecraft.client.MinecraftClient;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.ButtonWidget;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.util.math.MatrixStack;
import net.minecraft.text.Text;
import net.minecraft.text.TranslatableText;
import net.minecraft.util.Formatting;

public class ConfigGUI extends Screen {

    private TextFieldWidget maxDist;
    private TextFieldWidget maxLights;
    private ButtonWidget onOff;
    private ButtonWidget reload;
    private ButtonWidget done;

    /**
     * Size of the centered panel: init and render both subtract it from the window size and halve
     * the result to find the panel's top-left corner.
     */
    private static final int WIDTH = 179;
    private static final int HEIGHT = 151;

    protected ConfigGUI() {
        super(new TranslatableText(""));
    }

    @Override
    protected void init() {
        // Integer division, so a window width of 427 gives (427 - 179) / 2 = 124.
        int relX = (this.width - WIDTH) / 2;
        int relY = (this.height - HEIGHT) / 2;

        maxDist = new TextFieldWidget(this.textRenderer, relX + 10, relY + 35, 160, 20, new TranslatableText("Max Render Distance"));
        // Text fields go into children so they receive keyboard and mouse input, but they are
        // drawn by hand in render rather than through addButton.
        children.add(maxDist);
        maxDist.setText(String.valueOf(ConfigManager.maxDistance));

        maxLights = new TextFieldWidget(this.textRenderer, relX + 10, relY + 72, 160, 20, new TranslatableText("Max Lights"));
        children.add(maxLights);
        maxLights.setText(String.valueOf(ConfigManager.maxLights));

        Text onOffToggle;

        if (ConfigManager.disableLights) {
            onOffToggle = new TranslatableText("Colored Lights: " + Formatting.RED + "OFF");
        } else {
            onOffToggle = new TranslatableText("Colored Lights: " + Formatting.GREEN + "ON");
        }

        addButton(onOff = new ButtonWidget(relX + 10, relY, 160, 20, onOffToggle, button -> onPress("colorlights")));
        addButton(reload = new ButtonWidget(relX + 10, relY + 100, 160, 20, new TranslatableText("Reload JSON Lights"), button -> onPress("reloadjson")));
        addButton(done = new ButtonWidget(relX + 10, relY + 125, 160, 20, new TranslatableText("Done"), button -> onPress("done")));
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }

    private void onPress(String id) {
        // == compares references, and it matches because the lambdas in init pass the same string
        // literals, which Java interns.
        if (id == "colorlights") {
            ConfigManager.disableLights = !ConfigManager.disableLights;
        }

        if (id == "reloadjson") {
            // Both JSON-sourced lists are emptied before JSONApi and ColoredLightRegistration are
            // constructed again, so entries from the previous load are dropped first.
            ColoredLightRegistration.jsonLightItems.clear();
            ColoredLightRegistration.jsonLightBlocks.clear();
            new JSONApi();
            new ColoredLightRegistration();
        }

        if (id == "done") {
            int i;

            // Text that isn't an integer leaves the setting unchanged, and values above 256 reset
            // it to 64 and rewrite the field, so 300 becomes 64 while 100 is kept; negative
            // numbers pass this check.
            if (isNumeric(maxDist.getText())) {
                i = Integer.parseInt(maxDist.getText());
                if (i <= 256) {
                    ConfigManager.maxDistance = i;
                } else {
                    ConfigManager.maxDistance = 64;
                    maxDist.setText("64");
                }
            }

            // Same rule with a cap of 200 and a fallback of 20, so 250 becomes 20 and 150 is kept.
            if (isNumeric(maxLights.getText())) {
                i = Integer.parseInt(maxLights.getText());
                if (i <= 200) {
                    ConfigManager.maxLights = i;
                } else {
                    ConfigManager.maxLights = 20;
                    maxLights.setText("20");
                }
            }

            // Opening a null screen closes this one and returns to the game.
            MinecraftClient.getInstance().openScreen(null);
        }
    }

    @Override
    public void render(MatrixStack stack, int mouseX, int mouseY, float partialTicks) {
        // Resets the draw color to opaque white so the background and text aren't tinted by
        // earlier state.
        GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        renderBackground(stack);

        drawCenteredString(stack, this.textRenderer, "Hyper Lighting Core Config", this.width / 2, 15, 16777215);

        int relX = (this.width - WIDTH) / 2;
        int relY = (this.height - HEIGHT) / 2;

        Text onOffToggle;

        // Rebuilt each frame so the label follows the toggle done in onPress.
        if (ConfigManager.disableLights) {
            onOffToggle = new TranslatableText("Colored Lights: " + Formatting.RED + "OFF");
        } else {
            onOffToggle = new TranslatableText("Colored Lights: " + Formatting.GREEN + "ON");
        }

        // onOff is assigned in init, which runs before the first render, so it isn't null here.
        onOff.setMessage(onOffToggle);

        drawCenteredString(stack, this.textRenderer, "Max Render Distance", this.width / 2, relY + 23, 16777215);
        drawCenteredString(stack, this.textRenderer, "Max Lights", this.width / 2, relY + 60, 16777215);

        maxDist.render(stack, mouseX, mouseY, partialTicks);
        maxLights.render(stack, mouseX, mouseY, partialTicks);

        // super.render draws the buttons added with addButton on top of the labels and text
        // fields.
        super.render(stack, mouseX, mouseY, partialTicks);
    }

    /**
     * Returns true only if the whole string parses as an int, so null, decimals and values beyond
     * int range all give false.
     */
    public static boolean isNumeric(String strNum) {
        if (strNum == null) {
            return false;
        }
        try {
            Integer.parseInt(strNum);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    @Override
    public void tick() {
        // The text fields need ticking to blink their cursors.
        this.maxDist.tick();
        this.maxLights.tick();
    }

    public static void open() {
        // A new screen is built on each call, so init refills the fields from the current
        // settings.
        MinecraftClient.getInstance().openScreen(new ConfigGUI());
    }

}
