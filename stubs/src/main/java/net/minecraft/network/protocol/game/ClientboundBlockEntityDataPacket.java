// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.network.protocol.game;

import java.util.function.Function;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ClientboundBlockEntityDataPacket implements Packet<ClientGamePacketListener> {
    private final CompoundTag tag;

    private ClientboundBlockEntityDataPacket(CompoundTag tag) {
        this.tag = tag;
    }

    /**
     * No position or type kept; Minecraft turns an empty tag into null.
     */
    public static ClientboundBlockEntityDataPacket m_195642_(BlockEntity be, Function<BlockEntity, CompoundTag> dataGetter) {
        return new ClientboundBlockEntityDataPacket(dataGetter.apply(be));
    }

    public CompoundTag m_131708_() {
        return tag;
    }
}
