// Stand-in for Minecraft 1.16's screen.
package net.minecraft.client.gui.screen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.MinecraftClient;
import net.minecraft.client.font.TextRenderer;
import net.minecraft.client.gui.Element;
import net.minecraft.client.util.math.MatrixStack;
import net.minecraft.text.Text;

public abstract class Screen {
    public int width;
    public int height;
    protected TextRenderer textRenderer;
    protected final List<Element> children = new ArrayList<>();

    /**
     * The title is ignored; Minecraft's Screen stores it.
     */
    protected Screen(Text title) {
    }

    public void init(MinecraftClient client, int width, int height) {
        this.textRenderer = client.textRenderer;
        this.width = width;
        this.height = height;
        children.clear();
        init();
    }

    protected void init() {
    }

    protected <T extends Element> T addButton(T button) {
        children.add(button);
        return button;
    }

    public List<? extends Element> children() {
        return children;
    }

    public void renderBackground(MatrixStack matrices) {
    }

    /**
     * Draws nothing, like render and renderBackground here; Minecraft's versions draw.
     */
    public static void drawCenteredString(MatrixStack matrices, TextRenderer textRenderer, String text, int x, int y, int color) {
    }

    public void render(MatrixStack matrices, int mouseX, int mouseY, float delta) {
    }

    public void tick() {
    }

    public boolean isPauseScreen() {
        return true;
    }
}
