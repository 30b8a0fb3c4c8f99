// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.StackedContents;

public interface CraftingContainer extends Container {
    int m_39347_();

    int m_39346_();

    void m_5809_(StackedContents contents);
}
