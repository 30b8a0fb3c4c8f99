// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world;

public interface Clearable {
    void m_6211_();
}
