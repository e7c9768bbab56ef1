// Stand-in for Minecraft 1.16's matrix stack.
package net.minecraft.client.util.math;

public class MatrixStack {
}
