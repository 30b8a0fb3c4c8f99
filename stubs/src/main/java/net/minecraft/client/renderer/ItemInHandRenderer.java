// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.client.renderer;

public class ItemInHandRenderer {
}
