// Stand-in for Minecraft 1.16's shared block properties.
package net.minecraft.state.property;

public class Properties {
    public static final BooleanProperty LIT = BooleanProperty.of("lit");
}
