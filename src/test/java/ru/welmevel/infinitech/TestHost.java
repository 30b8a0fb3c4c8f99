package ru.welmevel.infinitech;

import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Boots the mod once per JVM through the host start (with the recipes and tags under
 * src/test/resources/data on the class path) and makes levels and players to drive it.
 */
public final class TestHost {
    static {
        host.Main.boot();
    }

    private TestHost() {}

    public static ServerLevel level() {
        return new ServerLevel(host.Main.RECIPES);
    }

    public static ServerPlayer player(ServerLevel level) {
        ServerPlayer player = new ServerPlayer(level);
        level.m_7967_(player);
        return player;
    }

    /** Sets the block's default state at pos and returns the block entity it made. */
    @SuppressWarnings("unchecked")
    public static <T extends BlockEntity> T place(ServerLevel level, BlockPos pos, Block block) {
        level.m_46597_(pos, block.m_49966_());
        return (T) level.m_7702_(pos);
    }

    public static Stream<Entity> entities(ServerLevel level) {
        return StreamSupport.stream(level.m_8583_().spliterator(), false);
    }

    public static void tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) level.m_8793_(() -> true);
    }
}
