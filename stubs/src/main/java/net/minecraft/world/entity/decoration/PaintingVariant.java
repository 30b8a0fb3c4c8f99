// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.entity.decoration;

public class PaintingVariant {
}
