// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.client.color.block;

public class BlockColors {
}
