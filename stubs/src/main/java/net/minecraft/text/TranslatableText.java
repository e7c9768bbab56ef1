// Stand-in for the game's translatable text (Minecraft 1.16): no language is loaded, so it reads as its key, as the game shows a key it has no translation for.
package net.minecraft.text;

public class TranslatableText implements Text {
    private final String key;

    public TranslatableText(String key) {
        this.key = key;
    }

    @Override
    public String getString() {
        return key;
    }
}
