/*
 * Runs a compressor: on each tick where f_58857_.f_46443_ is false it matches a
 * NeutroniumCompressorRecipe against the input slot. While the output has room and enough energy
 * is stored, it counts progress up to the recipe time, then takes one input item and adds it to
 * inputCount. Once inputCount reaches the recipe's input count, one result goes into the output
 * slot and the run is cleared. setMaxProgress fixes inputCountNeeded and maxProgress at the start
 * of a run, and inputCountNeeded also decides whether an idle tick may clear the run. The
 * counters, the current item and both slots are saved in the block's tag and loaded from it.
 */
package ru.welmevel.infinitech.registries.block.tile;

import java.util.Optional;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.wrapper.CombinedInvWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pro.komaru.tridot.util.Tmp;

import ru.welmevel.infinitech.core.recipes.NeutroniumCompressorRecipe;
import ru.welmevel.infinitech.registries.SoundsRegistry;
import ru.welmevel.infinitech.registries.TileEntityRegistry;
import ru.welmevel.infinitech.registries.block.NeutroniumCompressor;

public class NeutroniumCompressorTile extends AbstractConsumerTile {
    public final ItemStackHandler itemHandler = createHandler(1);
    public final ItemStackHandler itemOutputHandler = createHandler(1);
    public final LazyOptional<IItemHandler> inputHandler = LazyOptional.of(() -> itemHandler);
    public final LazyOptional<IItemHandler> outputHandler = LazyOptional.of(() -> new CombinedInvWrapper(itemOutputHandler));
    /**
     * The current recipe's input. It is set on every matching tick, emptied only when an idle tick
     * finds no run under way, and stored under "item" unless it is m_41619_.
     */
    public ItemStack item = ItemStack.f_41583_;
    public int ambientSoundTime;
    /**
     * Items taken so far in this run. consumeInput adds one per finished progress cycle, and
     * resetProgress clears it.
     */
    public int inputCount;
    /**
     * Items the run needs, fixed by setMaxProgress. Zero means no run is under way, which the idle
     * branch of tick relies on.
     */
    public int inputCountNeeded;

    /**
     * The block must be a NeutroniumCompressor or the casts throw. Here both the capacity and the
     * receive limit come from getRfCapacity, and the same EnergyStorage backs lazyEnergyHandler.
     */
    public NeutroniumCompressorTile(BlockPos pWorldPosition, BlockState pBlockState) {
        super(TileEntityRegistry.NEUTRONIUM_COMPRESSOR.get(), pWorldPosition, pBlockState);
        rfExtraction = ((NeutroniumCompressor) pBlockState.m_60734_()).getRfTransfer();
        rfCapacity = ((NeutroniumCompressor) pBlockState.m_60734_()).getRfCapacity();
        rfReceive = ((NeutroniumCompressor) pBlockState.m_60734_()).getRfCapacity();
        ENERGY_STORAGE = new EnergyStorage(rfCapacity, rfReceive, rfExtraction);
        lazyEnergyHandler = LazyOptional.of(() -> ENERGY_STORAGE);
    }

    public int getAmbientSoundInterval() {
        return 80;
    }

    private void resetAmbientSoundTime() {
        // Sets the counter to -80, so the next sound comes after 80 more increments in tick.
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
            // The counter advances on every tick that passes the f_46443_ check, whether or not
            // work follows.
            ambientSoundTime++;

            Optional<NeutroniumCompressorRecipe> recipeOptional = getCurrentRecipe();
            // canCraft here checks only the output slot, not how many items the input holds.
            if (recipeOptional.isPresent() && canCraft(recipeOptional.get())) {
                NeutroniumCompressorRecipe recipe = recipeOptional.get();
                // item is set before the energy check, so it follows the recipe even on ticks that
                // return early for lack of energy.
                item = recipe.getInput();
                // A shortage returns before any counter or m_6596_ call, which pauses the cycle
                // without losing inputCount.
                if (getEnergyStored() < recipe.getEnergy()) {
                    return;
                }

                increaseCraftingProgress(recipe);
                setMaxProgress();
                m_155232_(f_58857_, m_58899_(), m_58900_());
                // Energy is drawn on every working tick. Example: time 20, input count 9 and
                // energy 100 take 180 ticks and 18000 energy for one result.
                extractEnergy(recipe.getEnergy(), false);

                if (ambientSoundTime >= 0) {
                    resetAmbientSoundTime();
                    playAmbientSound();
                }

                // Each full cycle takes one item and sets progress back to 0. Both checks run in
                // the same tick, so with time 20 and input count 9 the ninth item is taken on tick
                // 180 and the result goes in on that tick.
                if (hasProgressFinished(recipe)) {
                    consumeInput();
                }
                if (hasCraftFinished(recipe)) {
                    craftItem(recipe);
                    resetProgress();
                }
                m_6596_();
            } else if (inputCountNeeded == 0) {
                item = ItemStack.f_41583_;
                resetProgress();
                m_6596_();
            }
        }
    }

    /**
     * Accepts an empty output, or one whose stack m_150942_ matches the result and can take the
     * result's count within the output's m_41741_, whatever the 100000 slot limit.
     */
    private boolean canCraft(NeutroniumCompressorRecipe recipe) {
        ItemStack result = recipe.m_8043_(RegistryAccess.f_243945_);
        ItemStack outputInSlot = this.itemOutputHandler.getStackInSlot(0);

        if (outputInSlot.m_41619_()) return true;
        if (!ItemStack.m_150942_(outputInSlot, result)) return false;

        return outputInSlot.m_41613_() + result.m_41613_() <= outputInSlot.m_41741_();
    }

    public int getInputCount() {
        return inputCount;
    }

    public int getInputCountNeeded() {
        return inputCountNeeded;
    }

    /**
     * Extracts exactly one item each time, whatever the recipe input's m_41613_ is.
     */
    private void consumeInput() {
        this.itemHandler.extractItem(0, 1, false);

        inputCount++;
        progress = 0;
    }

    /**
     * Inserts an m_41777_ copy of the result. The insert's return is not read, so canCraft is what
     * keeps room available.
     */
    private void craftItem(NeutroniumCompressorRecipe recipe) {
        ItemStack result = recipe.m_8043_(RegistryAccess.f_243945_);
        this.itemOutputHandler.insertItem(0, result.m_41777_(), false);
    }

    /**
     * Matches only slot 0 of a fresh two-slot SimpleContainer through f_58857_.m_7465_().
     * setMaxProgress calls it again in the same tick.
     */
    public Optional<NeutroniumCompressorRecipe> getCurrentRecipe() {
        SimpleContainer inventory = new SimpleContainer(2);
        inventory.m_6836_(0, itemHandler.getStackInSlot(0));

        return this.f_58857_.m_7465_().m_44015_(NeutroniumCompressorRecipe.Type.INSTANCE, inventory, f_58857_);
    }

    /**
     * Compares the items taken with the recipe's current input count, not with the saved
     * inputCountNeeded.
     */
    private boolean hasCraftFinished(NeutroniumCompressorRecipe recipe) {
        return this.inputCount >= recipe.getInputCount();
    }

    private boolean hasProgressFinished(NeutroniumCompressorRecipe recipe) {
        return this.progress >= recipe.getTime();
    }

    /**
     * Caps progress at the recipe time. consumeInput sets it back to 0 for the next item.
     */
    private void increaseCraftingProgress(NeutroniumCompressorRecipe recipe) {
        if (this.progress < recipe.getTime()) {
            this.progress++;
        }
    }

    private void setMaxProgress() {
        Optional<NeutroniumCompressorRecipe> recipe = getCurrentRecipe();

        if (this.maxProgress <= 0) {
            // Both values are filled once a run, while maxProgress is zero or less. If no recipe
            // matches, both fall back to 200.
            this.inputCountNeeded = recipe.map(NeutroniumCompressorRecipe::getInputCount).orElse(200);
            this.maxProgress = recipe.map(NeutroniumCompressorRecipe::getTime).orElse(200);
        }
    }

    /**
     * Unlike consumeInput, this also clears the item count and the run's needed count and time,
     * which ends the current run.
     */
    private void resetProgress() {
        this.progress = 0;
        this.inputCount = 0;
        this.inputCountNeeded = 0;
        this.maxProgress = 0;
    }

    /**
     * Shared by the input and output slots: 100000 items per slot, m_6596_ on every change, and
     * stacks failing isItemValid come back whole.
     */
    private ItemStackHandler createHandler(int size) {
        return new ItemStackHandler(size) {
            @Override
            protected void onContentsChanged(int slot) {
                NeutroniumCompressorTile.this.m_6596_();
            }

            @Override
            public int getSlotLimit(int slot) {
                return 100000;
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
        // With no side the caller reaches only the output slot, while every named side gets the
        // input handler.
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            if (side == null) {
                return this.outputHandler.cast();
            }
            return this.inputHandler.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        inputHandler.invalidate();
        outputHandler.invalidate();
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        this.item = ItemStack.m_41712_(pTag.m_128469_("item"));
        this.inputCount = pTag.m_128451_("inputCount");
        this.inputCountNeeded = pTag.m_128451_("inputCountNeeded");
        this.itemHandler.deserializeNBT(pTag.m_128469_("input"));
        this.itemOutputHandler.deserializeNBT(pTag.m_128469_("output"));
    }

    @Override
    public void m_183515_(@NotNull CompoundTag pTag) {
        super.m_183515_(pTag);
        // The "item" key is skipped when item is m_41619_. The counters and both slots are written
        // every time.
        if (!this.item.m_41619_()) pTag.m_128365_("item", this.item.m_41739_(new CompoundTag()));
        pTag.m_128405_("inputCount", this.inputCount);
        pTag.m_128405_("inputCountNeeded", this.inputCountNeeded);
        pTag.m_128365_("input", this.itemHandler.serializeNBT());
        pTag.m_128365_("output", this.itemOutputHandler.serializeNBT());
    }
}
