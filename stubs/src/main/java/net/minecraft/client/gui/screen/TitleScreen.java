// Stand-in for Minecraft 1.16's title screen.
package net.minecraft.client.gui.screen;

import net.fabricmc.loader.impl.MixinHooks;
import net.minecraft.text.TranslatableText;

public class TitleScreen extends Screen {
    public TitleScreen() {
        super(new TranslatableText("narrator.screen.title"));
    }

    @Override
    protected void init() {
        // Adds no vanilla buttons; only HEAD handlers run.
        MixinHooks.head(TitleScreen.class, "init");
    }
}
