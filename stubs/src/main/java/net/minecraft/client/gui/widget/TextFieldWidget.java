// Stand-in for Minecraft 1.16's text field.
package net.minecraft.client.gui.widget;

import net.minecraft.client.font.TextRenderer;
import net.minecraft.client.gui.Element;
import net.minecraft.client.util.math.MatrixStack;
import net.minecraft.text.Text;

public class TextFieldWidget implements Element {
    private String text = "";

    public TextFieldWidget(TextRenderer textRenderer, int x, int y, int width, int height, Text message) {
    }

    public String getText() {
        return text;
    }

    /**
     * Keeps any length; Minecraft trims text to the field's maximum length.
     */
    public void setText(String text) {
        this.text = text;
    }

    public void render(MatrixStack matrices, int mouseX, int mouseY, float delta) {
    }

    public void tick() {
    }
}
