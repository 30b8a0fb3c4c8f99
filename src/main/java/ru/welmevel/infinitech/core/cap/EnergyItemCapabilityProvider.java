/*
 * Gives an item stack a Forge energy capability whose charge lives in the stack's "Energy" int
 * tag. An EnergyStorage subclass reloads its energy field from the tag at the start of every
 * receive, extract and stored-energy query. It writes the field back only after a real, non-zero
 * change. getCapability returns the one lazily wrapped storage for the energy capability, and an
 * empty optional for any other.
 */
package ru.welmevel.infinitech.core.cap;

import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.energy.IEnergyStorage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An item's energy capability. The charge lives in the stack's "Energy" tag, so it travels with
 * the stack when it is copied, saved or synced.
 */
public class EnergyItemCapabilityProvider implements ICapabilityProvider {
    /**
     * The same key is used for reading and writing, so both sides see one value.
     */
    private static final String ENERGY_TAG = "Energy";
    private final LazyOptional<IEnergyStorage> lazyEnergyHandler;

    public EnergyItemCapabilityProvider(ItemStack stack, int capacity, int transfer) {
        // The transfer limit applies both ways: it caps each receive and each extract.
        EnergyStorage storage = new EnergyStorage(capacity, transfer, transfer) {
            private int load() {
                // A stack with no tag counts as 0; the field is overwritten each time, so the tag
                // is the only source of the charge.
                energy = stack.m_41782_() ? stack.m_41783_().m_128451_(ENERGY_TAG) : 0;
                return energy;
            }

            @Override
            public int receiveEnergy(int maxReceive, boolean simulate) {
                // Without this reload the limits would be checked against a value that may be
                // stale once the tag changed elsewhere.
                load();
                // With capacity 1000, transfer 100 and 950 stored, a request for 200 receives
                // min(1000 - 950, 100, 200) = 50, and 1000 is written back.
                int received = super.receiveEnergy(maxReceive, simulate);
                // Simulated or failed calls leave the tag as it was, so a stack with no tag
                // doesn't gain one on a refused insert.
                if (!simulate && received != 0) stack.m_41784_().m_128405_(ENERGY_TAG, energy);
                return received;
            }

            @Override
            public int extractEnergy(int maxExtract, boolean simulate) {
                load();
                // With 30 stored and transfer 100, asking for 100 extracts 30; the tag then holds
                // 0.
                int extracted = super.extractEnergy(maxExtract, simulate);
                if (!simulate && extracted != 0) stack.m_41784_().m_128405_(ENERGY_TAG, energy);
                return extracted;
            }

            @Override
            public int getEnergyStored() {
                return load();
            }
        };
        // The storage is built once per provider, and every lookup gets the same instance.
        this.lazyEnergyHandler = LazyOptional.of(() -> storage);
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        return ForgeCapabilities.ENERGY.orEmpty(cap, lazyEnergyHandler);
    }
}
