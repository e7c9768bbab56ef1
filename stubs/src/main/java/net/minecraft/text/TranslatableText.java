// Stand-in for Minecraft 1.16's translatable text: no language is loaded, so it reads as its key.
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
