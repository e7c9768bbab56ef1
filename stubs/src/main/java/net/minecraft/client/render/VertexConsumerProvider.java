// Stand-in for the game's vertex consumers (Minecraft 1.16); drawing is not rebuilt.
package net.minecraft.client.render;

public interface VertexConsumerProvider {
}
