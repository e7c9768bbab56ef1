// Stand-in for the game's matrix stack (Minecraft 1.16); drawing is not rebuilt.
package net.minecraft.client.util.math;

public class MatrixStack {
}
