// Stand-in for Minecraft 1.16's button.
package net.minecraft.client.gui.widget;

import net.minecraft.client.gui.Element;
import net.minecraft.text.Text;

public class ButtonWidget implements Element {
    private final PressAction onPress;
    private Text message;

    /**
     * Position and size are ignored; Minecraft's button keeps them.
     */
    public ButtonWidget(int x, int y, int width, int height, Text message, PressAction onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public Text getMessage() {
        return message;
    }

    public void setMessage(Text message) {
        this.message = message;
    }

    public void onPress() {
        onPress.onPress(this);
    }

    public interface PressAction {
        void onPress(ButtonWidget button);
    }
}
