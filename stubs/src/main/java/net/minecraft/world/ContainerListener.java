// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world;

public interface ContainerListener {
    void m_5757_(Container container);
}
