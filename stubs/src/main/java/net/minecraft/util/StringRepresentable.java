// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.util;

public interface StringRepresentable {
    String m_7912_();
}
