/*
 * Base block entity for machines that draw energy. It owns a Forge EnergyStorage and progress
 * counters, exposes that storage through the energy capability, and implements IEnergyStorage by
 * passing each call on to it. Subclasses must assign rfCapacity, rfReceive, rfExtraction,
 * ENERGY_STORAGE and lazyEnergyHandler in their constructor before any capability query or energy
 * call. Saving writes energy, rates and progress to a tag, and loading reads them back and
 * rebuilds the storage. m_5995_ builds the same tag for clients, and each server-side m_6596_ call
 * pushes it out through Utils.updateTileEntityPacket.
 */
package ru.welmevel.infinitech.registries.block.tile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.energy.IEnergyStorage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pro.komaru.tridot.common.registry.block.entity.TickableBlockEntity;

import ru.welmevel.infinitech.core.util.Utils;

public abstract class AbstractConsumerTile extends BlockEntity implements TickableBlockEntity, IEnergyStorage {

    /**
     * Becomes the storage's maxExtract on load, and is the amount both extractEnergy overloads
     * offer per call; saved as Consumption.
     */
    public int rfExtraction;
    /**
     * Becomes the storage's maxReceive on load; saved as Transfer.
     */
    public int rfReceive;
    /**
     * Not saved, so the subclass constructor must set it before load rebuilds the storage from it.
     */
    public int rfCapacity;
    /**
     * Snapshot of the stored energy, refreshed only on save and load; the live amount is in
     * ENERGY_STORAGE.
     */
    public int rfStored;
    public int progress;
    public int maxProgress;

    /**
     * Holds the live energy and is replaced by a new instance on every load.
     */
    public EnergyStorage ENERGY_STORAGE;

    /**
     * In CompressionChamberTile this resolves to ENERGY_STORAGE itself, so callers using the
     * capability reach the storage directly, not this class's receiveEnergy/extractEnergy and
     * their m_6596_ calls.
     */
    public LazyOptional<IEnergyStorage> lazyEnergyHandler;

    public AbstractConsumerTile(BlockEntityType<?> pType, BlockPos pPos, BlockState pBlockState) {
        super(pType, pPos, pBlockState);
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Energy is refused on the UP face; every other face, and a null side, get
        // lazyEnergyHandler.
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
        // m_6596_ runs before every receive, simulated or not, so each call can send a client
        // update.
        m_6596_();
        return ENERGY_STORAGE.receiveEnergy(maxReceive, simulate);
    }

    @Override
    public int extractEnergy(int maxExtract, boolean simulate) {
        // Same rule as receiveEnergy: the tile is marked before every extract, simulated or not.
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

    public int getConsumption() {
        return rfExtraction;
    }

    public int getProgress() {
        return progress;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public int getTransfer() {
        return rfReceive;
    }

    @Override
    public void m_183515_(@NotNull CompoundTag pTag) {
        // rfStored is refreshed from the live storage first so the tag holds the current energy.
        rfStored = ENERGY_STORAGE.getEnergyStored();
        pTag.m_128405_("EnergyStored", rfStored);
        pTag.m_128405_("Consumption", getConsumption());
        pTag.m_128405_("Transfer", getTransfer());
        pTag.m_128405_("Progress", getProgress());
        pTag.m_128405_("MaxProgress", getMaxProgress());
        // This class's keys go in before the parent's; subclasses add their own keys after calling
        // this.
        super.m_183515_(pTag);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        // A missing EnergyStored loads as empty, while missing Consumption or Transfer keep the
        // values the constructor set.
        super.m_142466_(pTag);
        if (pTag.m_128441_("EnergyStored")) {
            rfStored = pTag.m_128451_("EnergyStored");
        } else {
            rfStored = 0;
        }
        if (pTag.m_128441_("Consumption")) {
            rfExtraction = pTag.m_128451_("Consumption");
        }
        if (pTag.m_128441_("Transfer")) {
            rfReceive = pTag.m_128451_("Transfer");
        }
        // The storage is rebuilt after Consumption and Transfer are read, so it takes the loaded
        // rates. Forge clamps the energy to capacity, so 1500 stored with rfCapacity 1000 loads
        // as 1000.
        ENERGY_STORAGE = new EnergyStorage(rfCapacity, rfReceive, rfExtraction, rfStored);
        if (pTag.m_128441_("Progress")) {
            progress = pTag.m_128451_("Progress");
        }
        if (pTag.m_128441_("MaxProgress")) {
            maxProgress = pTag.m_128451_("MaxProgress");
        }
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        // The packet body comes from m_5995_, which is the full save tag, so clients receive
        // energy, rates, progress and any subclass data such as item slots.
        return ClientboundBlockEntityDataPacket.m_195642_(this, BlockEntity::m_5995_);
    }

    @Override
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
        super.onDataPacket(net, pkt);
        // The tag carried by the packet is handed to handleUpdateTag.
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
        // A packet goes out only when f_58857_ is set and its f_46443_ flag is false; otherwise
        // only the parent runs.
        if (this.f_58857_ != null && !this.f_58857_.f_46443_) {
            Utils.updateTileEntityPacket(this);
        }
    }

    /**
     * Pushes energy into an item in three steps: simulate taking up to rfExtraction, give that to
     * the item, then take only what it accepted. With 300 stored, rfExtraction 500 and an item
     * that takes 200, the simulation yields 300 and 200 is removed.
     */
    public void extractEnergy(ItemStack stack){
        LazyOptional<IEnergyStorage> energyCap = stack.getCapability(ForgeCapabilities.ENERGY);
        if (energyCap.isPresent()) {
            energyCap.ifPresent(handler -> {
                if (handler.canReceive()) {
                    int extracted = this.extractEnergy(rfExtraction, true);
                    int received = handler.receiveEnergy(extracted, false);
                    this.extractEnergy(received, false);
                }
            });
        }
    }

    public void extractEnergy(BlockEntity neighbor, Direction direction){
        // The neighbour is asked for its capability on the face direction.m_122424_(), then the
        // same simulate, offer and commit steps follow.
        LazyOptional<IEnergyStorage> energyCap = neighbor.getCapability(ForgeCapabilities.ENERGY, direction.m_122424_());
        if (energyCap.isPresent()) {
            energyCap.ifPresent(handler -> {
                if (handler.canReceive()) {
                    int extracted = this.extractEnergy(rfExtraction, true);
                    int received = handler.receiveEnergy(extracted, false);
                    this.extractEnergy(received, false);
                }
            });
        }
    }

    @Override
    public Packet m_58483_(){
        // Returns the getUpdatePacket packet, which is what updateTileEntityPacket sends for this
        // tile.
        return this.getUpdatePacket();
    }
}
