// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.item;

public interface Tier {
    int m_6609_();

    float m_6624_();

    float m_6631_();
}
