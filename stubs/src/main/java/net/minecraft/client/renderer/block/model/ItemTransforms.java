// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.client.renderer.block.model;

import net.minecraft.world.item.ItemDisplayContext;

public class ItemTransforms {


}
