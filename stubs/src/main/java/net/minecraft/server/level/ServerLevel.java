// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final ServerChunkCache chunkSource = new ServerChunkCache(this);
    private final MinecraftServer server;

    public ServerLevel(RecipeManager recipeManager) {
        super(false, recipeManager);
        this.server = new MinecraftServer(recipeManager) {
        };
    }

    @Override
    public MinecraftServer m_7654_() {
        return server;
    }

    public ServerChunkCache m_7726_() {
        return chunkSource;
    }

    public List<ServerPlayer> m_6907_() {
        return entities.stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
    }

    public Iterable<Entity> m_8583_() {
        return new ArrayList<>(entities);
    }

    public void m_8615_(long dayTime) {
        this.dayTime = dayTime;
    }

    /**
     * Ignores hasTimeLeft; day time advances regardless of the daylight-cycle rule.
     */
    public void m_8793_(BooleanSupplier hasTimeLeft) {
        gameTime++;
        dayTime++;
        tickEntities();
        m_46463_();
    }

    /**
     * Sends nothing and returns 0, where Minecraft returns the players reached.
     */
    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        return 0;
    }
}
