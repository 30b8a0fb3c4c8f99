/*
 * Base block entity for energy producers, built like the consumer base: a Forge EnergyStorage
 * behind both the energy capability and the IEnergyStorage methods, saved and loaded through a tag
 * that is also sent to clients. rfTick is the storage's receive rate and the saved Production
 * value. rfTransfer sets both its extract rate and how much the extractEnergy overloads push into
 * items or neighbouring blocks per call. Subclasses must set rfCapacity, rfTransfer, rfTick,
 * ENERGY_STORAGE and lazyEnergyHandler in their constructor. Each server-side m_6596_ call sends
 * the update packet, through the static updateTileEntityPacket, to the players listed for the
 * block's chunk.
 */
package ru.welmevel.infinitech.registries.block.tile;

import java.util.Collection;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerChunkCache;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.energy.IEnergyStorage;

import org.jetbrains.annotations.NotNull;

import pro.komaru.tridot.common.registry.block.entity.TickableBlockEntity;

public abstract class AbstractGeneratorTile extends BlockEntity implements TickableBlockEntity, IEnergyStorage {

    /**
     * Receive rate handed to the storage on load and the value getProduction returns; saved as
     * Production.
     */
    public int rfTick;
    /**
     * Not saved; must be set by the subclass constructor before load rebuilds the storage.
     */
    public int rfCapacity;
    public int rfStored;
    /**
     * Also not saved; load reuses the constructor's value as the storage's extract rate.
     */
    public int rfTransfer;
    public int day;
    public int night;

    public EnergyStorage ENERGY_STORAGE;

    public LazyOptional<IEnergyStorage> lazyEnergyHandler;

    public AbstractGeneratorTile(BlockEntityType<?> pType, BlockPos pPos, BlockState pBlockState) {
        super(pType, pPos, pBlockState);
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, Direction side) {
        // Same face rule as the consumer base: UP gets nothing, while other faces and a null side
        // get lazyEnergyHandler.
        if (cap == ForgeCapabilities.ENERGY) {
            if (side == Direction.UP) {
                return LazyOptional.empty();
            }
            return lazyEnergyHandler.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        lazyEnergyHandler.invalidate();
    }

    @Override
    public void m_7651_() {
        super.m_7651_();
        lazyEnergyHandler.invalidate();
    }

    @Override
    public boolean canExtract() {
        return ENERGY_STORAGE.canExtract();
    }

    @Override
    public boolean canReceive() {
        return ENERGY_STORAGE.canReceive();
    }

    @Override
    public int receiveEnergy(int maxReceive, boolean simulate) {
        // The tile is marked before every receive and extract, simulated or not, so each can send
        // an update.
        m_6596_();
        return ENERGY_STORAGE.receiveEnergy(maxReceive, simulate);
    }

    @Override
    public int extractEnergy(int maxExtract, boolean simulate) {
        m_6596_();
        return ENERGY_STORAGE.extractEnergy(maxExtract, simulate);
    }

    @Override
    public int getEnergyStored() {
        return ENERGY_STORAGE.getEnergyStored();
    }

    @Override
    public int getMaxEnergyStored() {
        return ENERGY_STORAGE.getMaxEnergyStored();
    }

    public int getProduction() {
        return rfTick;
    }

    @Override
    public void m_183515_(@NotNull CompoundTag pTag) {
        // The live energy is copied into rfStored so the tag holds the current amount.
        rfStored = ENERGY_STORAGE.getEnergyStored();
        pTag.m_128405_("EnergyStored", rfStored);
        pTag.m_128405_("Production", rfTick);
        super.m_183515_(pTag);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        // A tag without EnergyStored loads as empty; without Production, rfTick keeps its
        // constructor value.
        if (pTag.m_128441_("EnergyStored")) {
            rfStored = pTag.m_128451_("EnergyStored");
        } else {
            rfStored = 0;
        }
        if (pTag.m_128441_("Production")) {
            rfTick = pTag.m_128451_("Production");
        }
        // The buffer is rebuilt after Production is read, so its receive rate is the loaded
        // rfTick. Stored energy is clamped to rfCapacity.
        ENERGY_STORAGE = new EnergyStorage(rfCapacity, rfTick, rfTransfer, rfStored);
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195642_(this, BlockEntity::m_5995_);
    }

    @Override
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
        super.onDataPacket(net, pkt);
        handleUpdateTag(pkt.m_131708_());
    }

    @Override
    public final @NotNull CompoundTag m_5995_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    @Override
    public void m_6596_() {
        super.m_6596_();
        // Sends only when f_58857_ is set and its f_46443_ flag is false.
        if (this.f_58857_ != null && !this.f_58857_.f_46443_) {
            updateTileEntityPacket(this);
        }
    }

    /**
     * Does nothing unless the tile's m_58904_ is a ServerLevel and m_58483_ yields a packet. The
     * packet then goes to each player that f_8325_.m_183262_ returns for the ChunkPos holding the
     * tile.
     */
    public static void updateTileEntityPacket(BlockEntity tile) {
        if (tile.m_58904_() instanceof ServerLevel) {
            Packet<?> packet = tile.m_58483_();
            if (packet != null) {
                BlockPos pos = tile.m_58899_();
                ServerChunkCache chunkProvider = ((ServerLevel) tile.m_58904_()).m_7726_();
                Collection<ServerPlayer> nearbyPlayers = chunkProvider.f_8325_.m_183262_(new ChunkPos(pos), false);
                nearbyPlayers.forEach(player -> {
                    player.f_8906_.m_9829_(packet);
                });
            }
        }
    }

    /**
     * Offers up to rfTransfer to an item: simulate, let the item take what it can, then remove
     * only that. With 1000 stored, rfTransfer 250 and an item that takes 100, 250 is offered and
     * 100 is removed.
     */
    public void extractEnergy(ItemStack stack){
        LazyOptional<IEnergyStorage> energyCap = stack.getCapability(ForgeCapabilities.ENERGY);
        if (energyCap.isPresent()) {
            energyCap.ifPresent(handler -> {
                if (handler.canReceive()) {
                    int extracted = this.extractEnergy(rfTransfer, true);
                    int received = handler.receiveEnergy(extracted, false);
                    this.extractEnergy(received, false);
                }
            });
        }
    }

    public void extractEnergy(BlockEntity neighbor, Direction direction){
        // The neighbour is queried on the face direction.m_122424_(), then the same three steps
        // follow.
        LazyOptional<IEnergyStorage> energyCap = neighbor.getCapability(ForgeCapabilities.ENERGY, direction.m_122424_());
        if (energyCap.isPresent()) {
            energyCap.ifPresent(handler -> {
                if (handler.canReceive()) {
                    int extracted = this.extractEnergy(rfTransfer, true);
                    int received = handler.receiveEnergy(extracted, false);
                    this.extractEnergy(received, false);
                }
            });
        }
    }

    @Override
    public Packet m_58483_(){
        // Gives updateTileEntityPacket the same packet as getUpdatePacket.
        return this.getUpdatePacket();
    }
}
