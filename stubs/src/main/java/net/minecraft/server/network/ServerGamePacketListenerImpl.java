// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.server.network;

import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
    public final Connection f_9742_;
    public ServerPlayer f_9743_;
    public Packet<?> lastSent;
    public int sentCount;

    public ServerGamePacketListenerImpl(MinecraftServer server, Connection connection, ServerPlayer player) {
        this.f_9742_ = connection;
        this.f_9743_ = player;
    }

    public ServerGamePacketListenerImpl(ServerPlayer player) {
        this(null, new Connection(), player);
    }

    public void m_9829_(Packet<?> packet) {
        lastSent = packet;
        sentCount++;
    }
}
