// Stand-in for the game's shared block properties (Minecraft 1.16): the one the vanilla blocks here use.
package net.minecraft.state.property;

public class Properties {
    public static final BooleanProperty LIT = BooleanProperty.of("lit");
}
