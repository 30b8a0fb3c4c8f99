// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.InputStream;

public class Resource {
    private final String packId;
    private final IoSupplier<InputStream> streamSupplier;

    public Resource(String packId, IoSupplier<InputStream> streamSupplier) {
        this.packId = packId;
        this.streamSupplier = streamSupplier;
    }

    public String m_215506_() {
        return packId;
    }

    public InputStream m_215507_() throws IOException {
        return streamSupplier.m_247737_();
    }
}
