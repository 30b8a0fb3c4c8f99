// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.network;

import net.minecraft.network.protocol.PacketFlow;

public class Connection {
    private final PacketFlow receiving;

    public Connection(PacketFlow receiving) {
        this.receiving = receiving;
    }

    public Connection() {
        this(PacketFlow.CLIENTBOUND);
    }

}
