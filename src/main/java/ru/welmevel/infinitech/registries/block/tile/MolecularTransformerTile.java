/*
 * Runs a one-slot machine: on each tick where f_58857_.f_46443_ is false it looks up a
 * MolecularTransformerRecipe for the input slot, and while canCraft passes and enough energy is
 * stored it draws the recipe's energy and advances progress. When progress reaches the recipe
 * time, it takes the recipe's input count from the input slot and adds a copy of the result to the
 * output slot. tick drives getCurrentRecipe, canCraft and the progress helpers, which share
 * progress and maxProgress with AbstractConsumerTile. A tick without a matching recipe or room for
 * the result clears both values to zero. The two slots are exposed through the item capability and
 * saved under the "input" and "output" keys.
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

import ru.welmevel.infinitech.core.recipes.MolecularTransformerRecipe;
import ru.welmevel.infinitech.registries.SoundsRegistry;
import ru.welmevel.infinitech.registries.TileEntityRegistry;
import ru.welmevel.infinitech.registries.block.MolecularTransformer;

public class MolecularTransformerTile extends AbstractConsumerTile {
    /**
     * The input slot; createHandler gives it a 100000 item limit and makes every content change
     * call m_6596_ on this tile.
     */
    public final ItemStackHandler itemHandler = createHandler(1);
    public final ItemStackHandler itemOutputHandler = createHandler(1);
    public final LazyOptional<IItemHandler> inputHandler = LazyOptional.of(() -> itemHandler);
    /**
     * The wrapper is built on first resolve, and that same instance is handed out until
     * invalidateCaps runs.
     */
    public final LazyOptional<IItemHandler> outputHandler = LazyOptional.of(() -> new CombinedInvWrapper(itemOutputHandler));
    /**
     * Counts up by one each tick. Playing the sound sets it to minus getAmbientSoundInterval, so
     * while every tick does work the sound repeats each 80 ticks.
     */
    public int ambientSoundTime;

    /**
     * The block of the given state must be a MolecularTransformer or the casts throw
     * ClassCastException. The EnergyStorage is built from its capacity, per-tick receive and
     * transfer limits, and lazyEnergyHandler hands out that same instance.
     */
    public MolecularTransformerTile(BlockPos pWorldPosition, BlockState pBlockState) {
        super(TileEntityRegistry.MOLECULAR_TRANSFORMER.get(), pWorldPosition, pBlockState);
        rfExtraction = ((MolecularTransformer) pBlockState.m_60734_()).getRfTransfer();
        rfCapacity = ((MolecularTransformer) pBlockState.m_60734_()).getRfCapacity();
        rfReceive = ((MolecularTransformer) pBlockState.m_60734_()).getRfTick();
        ENERGY_STORAGE = new EnergyStorage(rfCapacity, rfReceive, rfExtraction);
        lazyEnergyHandler = LazyOptional.of(() -> ENERGY_STORAGE);
    }

    public int getAmbientSoundInterval() {
        return 80;
    }

    private void resetAmbientSoundTime() {
        // Starting from -80, tick has to add one 80 times before the counter is back at zero and
        // the sound may play again.
        this.ambientSoundTime = -this.getAmbientSoundInterval();
    }

    public void playAmbientSound() {
        SoundEvent soundevent = this.getAmbientSound();
        if (soundevent != null) {
            // Volume is 1, and each call draws a new pitch from Tmp.rnd.nextFloat(1f).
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

            Optional<MolecularTransformerRecipe> recipeOptional = getCurrentRecipe();
            // A matching recipe alone is not enough. canCraft must also see enough input and room
            // for the result, or the else branch drops the run.
            if (recipeOptional.isPresent() && canCraft(recipeOptional.get())) {
                MolecularTransformerRecipe recipe = recipeOptional.get();
                // A shortage returns before any progress or m_6596_ call, so the run pauses
                // instead of restarting. Example: recipe energy 50 with 49 stored leaves
                // everything as it was this tick.
                if (getEnergyStored() < recipe.getEnergy()) {
                    return;
                }
                increaseCraftingProgress(recipe);
                // This only fills maxProgress while it is zero or less. resetProgress clears it,
                // so each run takes its own recipe's time.
                setMaxProgress();
                m_155232_(f_58857_, m_58899_(), m_58900_());
                // Energy is drawn on every working tick, not once per craft. With energy 50 and
                // time 100, one craft asks for 5000 in total.
                extractEnergy(recipe.getEnergy(), false);
                if (ambientSoundTime >= 0) {
                    resetAmbientSoundTime();
                    playAmbientSound();
                }
                // increaseCraftingProgress caps progress at the recipe time, so this becomes true
                // on the tick progress reaches it, and the craft and reset follow in that same
                // tick.
                if (hasProgressFinished(recipe)) {
                    craftItem(recipe);
                    resetProgress();
                }
                m_6596_();
            } else {
                // No recipe or no room clears progress and maxProgress, so a later run starts over
                // from zero.
                resetProgress();
                m_6596_();
            }
        }
    }

    /**
     * The input's m_41613_ must reach the recipe input's m_41613_. The output must then be empty,
     * or hold a stack that m_150942_ matches with the result, with both counts together within the
     * output's m_41741_. Example: output 60, result 8, m_41741_ 64 gives 68, so no craft, even
     * though the slot limit is 100000.
     */
    private boolean canCraft(MolecularTransformerRecipe recipe) {
        ItemStack inputInSlot = this.itemHandler.getStackInSlot(0);

        if (inputInSlot.m_41613_() < recipe.getInput().m_41613_()) return false;

        ItemStack result = recipe.m_8043_(RegistryAccess.f_243945_);
        ItemStack outputInSlot = this.itemOutputHandler.getStackInSlot(0);

        if (outputInSlot.m_41619_()) return true;
        if (!ItemStack.m_150942_(outputInSlot, result)) return false;

        return outputInSlot.m_41613_() + result.m_41613_() <= outputInSlot.m_41741_();
    }

    /**
     * The return of insertItem is not read, so room for the result has to be checked first, which
     * canCraft does before each tick's work.
     */
    private void craftItem(MolecularTransformerRecipe recipe) {
        ItemStack result = recipe.m_8043_(RegistryAccess.f_243945_);

        this.itemHandler.extractItem(0, recipe.getInput().m_41613_(), false);
        this.itemOutputHandler.insertItem(0, result.m_41777_(), false);
    }

    /**
     * Builds a fresh two-slot SimpleContainer with only slot 0 set to the input stack and matches
     * it through f_58857_.m_7465_(). Both tick and setMaxProgress call this, so each working tick
     * does two lookups.
     */
    public Optional<MolecularTransformerRecipe> getCurrentRecipe() {
        SimpleContainer inventory = new SimpleContainer(2);
        inventory.m_6836_(0, itemHandler.getStackInSlot(0));

        return this.f_58857_.m_7465_().m_44015_(MolecularTransformerRecipe.Type.INSTANCE, inventory, f_58857_);
    }

    private boolean hasProgressFinished(MolecularTransformerRecipe recipe) {
        return this.progress >= recipe.getTime();
    }

    private void increaseCraftingProgress(MolecularTransformerRecipe recipe) {
        // Keeps progress at or below the recipe time.
        if (this.progress < recipe.getTime()) {
            this.progress++;
        }
    }

    private void setMaxProgress() {
        Optional<MolecularTransformerRecipe> recipe = getCurrentRecipe();

        if (this.maxProgress <= 0) {
            // If the lookup finds nothing, the time falls back to 200.
            this.maxProgress = recipe.map(MolecularTransformerRecipe::getTime).orElse(200);
        }
    }

    private void resetProgress() {
        this.progress = 0;
        this.maxProgress = 0;
    }

    /**
     * Used for both slots: each slot holds up to 100000 items, every change calls m_6596_ on the
     * tile, and a stack that isItemValid rejects comes back whole with nothing inserted.
     */
    private ItemStackHandler createHandler(int size) {
        return new ItemStackHandler(size) {
            @Override
            protected void onContentsChanged(int slot) {
                MolecularTransformerTile.this.m_6596_();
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
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            // A null side sees only the output slot, through its own shared wrapper. Every
            // real side gets the shared input handler, so sided access never reaches the output.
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
        this.itemHandler.deserializeNBT(pTag.m_128469_("input"));
        this.itemOutputHandler.deserializeNBT(pTag.m_128469_("output"));
    }

    @Override
    public void m_183515_(@NotNull CompoundTag pTag) {
        super.m_183515_(pTag);
        pTag.m_128365_("input", this.itemHandler.serializeNBT());
        pTag.m_128365_("output", this.itemOutputHandler.serializeNBT());
    }
}
