// Stand-in for Minecraft 1.16's vertex consumers.
package net.minecraft.client.render;

public interface VertexConsumerProvider {
}
