// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.client.renderer.block.model;


public class ItemTransforms {


}
