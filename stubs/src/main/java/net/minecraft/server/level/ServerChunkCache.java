// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.server.level;

public class ServerChunkCache {
    public final ServerLevel f_8329_;
    public final ChunkMap f_8325_;

    ServerChunkCache(ServerLevel level) {
        this.f_8329_ = level;
        this.f_8325_ = new ChunkMap(level);
    }
}
