// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.entity.player;

// Recipe-book bookkeeping: nothing here reads it.
public class StackedContents {
}
