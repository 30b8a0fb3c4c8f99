// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.client.resources.model;

public interface UnbakedModel {
}
