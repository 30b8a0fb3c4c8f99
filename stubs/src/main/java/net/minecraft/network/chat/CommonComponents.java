// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.network.chat;

public class CommonComponents {
    public static final Component f_237098_ = Component.m_237119_();
}
