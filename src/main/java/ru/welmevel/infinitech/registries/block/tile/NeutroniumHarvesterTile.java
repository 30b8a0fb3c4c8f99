/*
 * Produces items with no input slot: on each tick where f_58857_.f_46443_ is false it picks the
 * first NeutroniumHarvesterRecipe whose level equals harvesterLevel. While the output slot can
 * take the whole result and any energy is stored, it draws the recipe's energy and counts progress
 * up to the recipe time, then inserts the result. harvesterLevel comes from the block at
 * construction and is also saved under "level". Only the one output slot is exposed through the
 * item capability.
 */
package ru.welmevel.infinitech.registries.block.tile;

import java.util.List;
import java.util.Optional;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pro.komaru.tridot.util.Tmp;

import ru.welmevel.infinitech.core.recipes.NeutroniumHarvesterRecipe;
import ru.welmevel.infinitech.registries.SoundsRegistry;
import ru.welmevel.infinitech.registries.TileEntityRegistry;
import ru.welmevel.infinitech.registries.block.NeutroniumHarvester;

public class NeutroniumHarvesterTile extends AbstractConsumerTile {
    public final ItemStackHandler itemOutputHandler = createHandler(1);
    public final LazyOptional<IItemHandler> outputHandler = LazyOptional.of(() -> itemOutputHandler);
    /**
     * Selects the recipe: getCurrentRecipe takes the first recipe whose getLevel equals it. It is
     * set from the block, then replaced on load when the tag holds "level".
     */
    public int harvesterLevel;
    public int ambientSoundTime;

    /**
     * The block must be a NeutroniumHarvester or the casts throw. getRfTransfer sets both the
     * receive and the extraction limit, and the same EnergyStorage backs lazyEnergyHandler.
     */
    public NeutroniumHarvesterTile(BlockPos pWorldPosition, BlockState pBlockState) {
        super(TileEntityRegistry.NEUTRONIUM_HARVESTER.get(), pWorldPosition, pBlockState);
        harvesterLevel = ((NeutroniumHarvester) pBlockState.m_60734_()).getLevel();
        rfExtraction = ((NeutroniumHarvester) pBlockState.m_60734_()).getRfTransfer();
        rfCapacity = ((NeutroniumHarvester) pBlockState.m_60734_()).getRfCapacity();
        rfReceive = ((NeutroniumHarvester) pBlockState.m_60734_()).getRfTransfer();
        ENERGY_STORAGE = new EnergyStorage(rfCapacity, rfReceive, rfExtraction);
        lazyEnergyHandler = LazyOptional.of(() -> ENERGY_STORAGE);
    }

    public int getAmbientSoundInterval() {
        return 80;
    }

    private void resetAmbientSoundTime() {
        this.ambientSoundTime = -this.getAmbientSoundInterval();
    }

    public void playAmbientSound() {
        SoundEvent soundevent = this.getAmbientSound();
        if (soundevent != null) {
            this.f_58857_.m_5594_(null, this.m_58899_(), this.getAmbientSound(), SoundSource.BLOCKS, 1f, Tmp.rnd.nextFloat(1f));
        }
    }

    @Nullable
    protected SoundEvent getAmbientSound() {
        return SoundsRegistry.BIOLOOP.get();
    }

    public void tick() {
        if (!f_58857_.f_46443_) {
            ambientSoundTime++;

            // The recipe depends only on harvesterLevel, not on any item.
            Optional<NeutroniumHarvesterRecipe> recipe = getCurrentRecipe();

            // Work runs only while the output slot takes the whole result: it holds none or the
            // same item, and the sum stays within 64 and the item's m_41741_ count.
            if (recipe.isPresent() && itemOutputHandler.insertItem(0, recipe.get().m_8043_(RegistryAccess.f_243945_), true).m_41619_()) {
                // Any positive stored energy lets the tick go on, even when it is below the
                // recipe's cost. extractEnergy then still asks for the full recipe energy.
                if (getEnergyStored() <= 0) return;

                increaseCraftingProgress(recipe.get());
                // maxProgress is filled only while it is zero or less. resetProgress here leaves
                // it alone, so it keeps the first run's time unless something else clears it.
                setMaxProgress();
                m_155232_(f_58857_, m_58899_(), m_58900_());
                extractEnergy(recipe.get().getEnergy(), false);

                if (ambientSoundTime >= 0) {
                    resetAmbientSoundTime();
                    playAmbientSound();
                }

                // Example: time 100 and energy 20 give one result every 100 working ticks, with
                // 2000 energy requested in all.
                if (hasProgressFinished(recipe.get())) {
                    craftItem(recipe.get());
                    resetProgress();
                }
                m_6596_();
            } else {
                // An output without room for the result, or no recipe for this level, restarts the
                // run from zero. This branch does not call m_6596_.
                resetProgress();
            }
        }
    }

    private void craftItem(NeutroniumHarvesterRecipe recipe) {
        ItemStack result = recipe.m_8043_(RegistryAccess.f_243945_);

        // Inserts the result stack itself, not a copy. The simulated insert in tick has already
        // shown that it fits.
        this.itemOutputHandler.insertItem(0, result, false);
    }

    /**
     * Scans the recipes of this type from f_58857_.m_7465_().m_44013_ in list order and returns
     * the first one with an equal level. Any later recipe at the same level is never used, and a
     * level with no recipe yields empty, so the machine idles.
     */
    public Optional<NeutroniumHarvesterRecipe> getCurrentRecipe() {
        List<NeutroniumHarvesterRecipe> recipes = this.f_58857_.m_7465_().m_44013_(NeutroniumHarvesterRecipe.Type.INSTANCE);

        for (NeutroniumHarvesterRecipe recipe : recipes) {
            if (harvesterLevel == recipe.getLevel()) {
                return Optional.of(recipe);
            }
        }

        return Optional.empty();
    }

    private boolean hasProgressFinished(NeutroniumHarvesterRecipe recipe) {
        return this.progress >= recipe.getTime();
    }

    private void increaseCraftingProgress(NeutroniumHarvesterRecipe recipe) {
        // Caps progress at the recipe time.
        if (this.progress < recipe.getTime()) {
            this.progress++;
        }
    }

    private void setMaxProgress() {
        Optional<NeutroniumHarvesterRecipe> recipe = getCurrentRecipe();

        if (this.maxProgress <= 0) {
            // Falls back to 200 when no recipe has this level.
            this.maxProgress = recipe.map(NeutroniumHarvesterRecipe::getTime).orElse(200);
        }
    }

    private void resetProgress() {
        // Only progress is cleared, and maxProgress stays as it was.
        this.progress = 0;
    }

    private ItemStackHandler createHandler(int size) {
        // The output slot holds at most 64 items, calls m_6596_ on every change, and returns a
        // stack that fails isItemValid unchanged.
        return new ItemStackHandler(size) {
            @Override
            protected void onContentsChanged(int slot) {
                NeutroniumHarvesterTile.this.m_6596_();
            }

            @Override
            public int getSlotLimit(int slot) {
                return 64;
            }

            @Override
            public @Nonnull ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
                if (!isItemValid(slot, stack)) return stack;

                return super.insertItem(slot, stack, simulate);
            }
        };
    }

    @Override
    public @Nonnull <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            // Every side, and a null one, gets only the output slot, through the shared
            // outputHandler.
            return this.outputHandler.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        // Invalidates the output handler after the superclass's capabilities.
        outputHandler.invalidate();
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        // An absent "level" key keeps the value the constructor took from the block.
        if (pTag.m_128441_("level")) harvesterLevel = pTag.m_128451_("level");
        this.itemOutputHandler.deserializeNBT(pTag.m_128469_("output"));
    }

    @Override
    public void m_183515_(@NotNull CompoundTag pTag) {
        super.m_183515_(pTag);
        // Level and output slot are written every time, under the keys m_142466_ reads.
        pTag.m_128405_("level", harvesterLevel);
        pTag.m_128365_("output", this.itemOutputHandler.serializeNBT());
    }
}
