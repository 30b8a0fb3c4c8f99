// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.network.protocol;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.PacketListener;

public interface Packet<T extends PacketListener> {
    default void m_5779_(FriendlyByteBuf buf) {
    }

    default void m_5797_(T listener) {
    }
}
