// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
}
