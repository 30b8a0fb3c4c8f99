/*
 * Server-side solar generator block entity with a nine-slot charging inventory. Its constructor
 * copies output, capacity, transfer and the day and night percentages from the SolarPanelBlock it
 * sits in, then builds the energy storage from them. Each tick it adds production while the space
 * above sees the sky, hands energy to each non-empty slot, then pushes energy to neighbouring
 * block entities. Inventory contents are saved under the "inv" key alongside the parent's data.
 */
package ru.welmevel.infinitech.registries.block.tile;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;

import ru.welmevel.infinitech.registries.TileEntityRegistry;
import ru.welmevel.infinitech.registries.block.SolarPanelBlock;

public class SolarPanelTile extends AbstractGeneratorTile {
    public final ItemStackHandler itemHandler = createHandler(9);
    public final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> itemHandler);

    public SolarPanelTile(BlockPos pPos, BlockState pBlockState) {
        super(TileEntityRegistry.SOLAR_PANEL.get(), pPos, pBlockState);
        // The cast throws if the block state's block is not a SolarPanelBlock, and these fields
        // must be set before the storage below is built from them.
        rfTick = ((SolarPanelBlock)pBlockState.m_60734_()).getRfTick();
        rfCapacity = ((SolarPanelBlock)pBlockState.m_60734_()).getRfCapacity();
        rfTransfer = ((SolarPanelBlock)pBlockState.m_60734_()).getRfTransfer();
        day = ((SolarPanelBlock)pBlockState.m_60734_()).getDay();
        night = ((SolarPanelBlock)pBlockState.m_60734_()).getNight();
        // Forge's EnergyStorage takes capacity, max receive and max extract, so one receive
        // accepts at most rfTick and one extract gives at most rfTransfer.
        ENERGY_STORAGE = new EnergyStorage(rfCapacity, rfTick, rfTransfer);
        lazyEnergyHandler = LazyOptional.of(() -> ENERGY_STORAGE);
    }

    private ItemStackHandler createHandler(int size) {
        return new ItemStackHandler(size) {
            protected void onContentsChanged(int slot) {
                SolarPanelTile.this.m_6596_();
            }

            // Only items that can hold energy may be charged here
            public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
                return stack.getCapability(ForgeCapabilities.ENERGY).isPresent();
            }

            @Nonnull
            public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
                if (!this.isItemValid(slot, stack)) {
                    // Returning the whole stack as the remainder means nothing was inserted, for
                    // simulated and real calls alike.
                    return stack;
                } else {
                    return super.insertItem(slot, stack, simulate);
                }
            }
        };
    }

    @Nonnull
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            // A null side and every sided query share handler.
            return this.handler.cast();
        } else {
            return super.getCapability(cap, side);
        }
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        // The item handler is invalidated too, so anyone holding the optional returned by
        // getCapability sees it become invalid.
        handler.invalidate();
    }

    @Override
    public void m_183515_(@NotNull CompoundTag pTag) {
        super.m_183515_(pTag);
        pTag.m_128365_("inv", this.itemHandler.serializeNBT());
    }

    @Override
    public void m_142466_(@NotNull CompoundTag pTag) {
        super.m_142466_(pTag);
        // A tag without the key leaves the slots as they are.
        if (pTag.m_128441_("inv")) {
            this.itemHandler.deserializeNBT(pTag.m_128469_("inv"));
        }

    }

    public int getProduction() {
        // day and night are percentages of rfTick, truncated toward zero: rfTick 40 with night 25
        // gives 10, and rfTick 7 with day 50 gives 3. With no level the night rate is used.
        return this.f_58857_ != null && this.f_58857_.m_46461_() ? (int)(this.rfTick * (this.day / 100.0)) : (int)(this.rfTick * (this.night / 100.0));
    }

    public void tick() {
        Level world = this.f_58857_;
        if (world != null && !world.m_5776_()) {
            // Production is added only while the position above can see the sky, so a covered
            // panel makes nothing.
            if (this.f_58857_.m_45527_(this.m_58899_().m_7494_())) {
                this.receiveEnergy(this.getProduction(), false);
            }

            for(int slot = 0; slot < this.itemHandler.getSlots(); ++slot) {
                ItemStack stack = this.itemHandler.getStackInSlot(slot);
                if (!stack.m_41619_()) {
                    this.extractEnergy(stack);
                }
            }

            // Push energy to every neighbour except the one above and other solar panels
            for(Direction direction : Direction.values()) {
                if (direction != Direction.UP) {
                    BlockEntity entity = this.f_58857_.m_7702_(this.f_58858_.m_121945_(direction));
                    if (entity != null && !(entity instanceof SolarPanelTile)) {
                        this.extractEnergy(entity, direction);
                    }
                }
            }

        }
    }
}
