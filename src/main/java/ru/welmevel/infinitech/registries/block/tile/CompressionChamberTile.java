/*
 * Compression chamber block entity: a consumer machine with one input slot and one output slot
 * that, on the server, works the matching CompressionChamberRecipe one tick at a time. Each tick
 * it looks up the recipe for the input and checks that the output has room. If enough energy is
 * stored, it pays recipe.getEnergy(), advances progress, and at the recipe time turns the input
 * into the result. Rates and capacity come from the CompressionChamber block in the constructor's
 * state. Slots are exposed by side, saved under input and output, and every slot change runs
 * m_6596_ so clients follow.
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

import ru.welmevel.infinitech.core.recipes.CompressionChamberRecipe;
import ru.welmevel.infinitech.registries.SoundsRegistry;
import ru.welmevel.infinitech.registries.TileEntityRegistry;
import ru.welmevel.infinitech.registries.block.CompressionChamber;

public class CompressionChamberTile extends AbstractConsumerTile {

    /**
     * Field initialisers run after the parent constructor, so both handlers exist before this
     * constructor's body sets up energy.
     */
    public final ItemStackHandler itemHandler = this.createHandler(1);
    public final ItemStackHandler itemOutputHandler = this.createHandler(1);
    public final LazyOptional<IItemHandler> inputHandler = LazyOptional.of(() -> itemHandler);
    /**
     * Reached only through the null side, as one wrapper built when the optional is first
     * resolved.
     */
    public final LazyOptional<IItemHandler> outputHandler = LazyOptional.of(() -> new CombinedInvWrapper(itemOutputHandler));
    /**
     * Counts up every server tick; a sound may play only once it is 0 or more.
     */
    public int ambientSoundTime;

    public CompressionChamberTile(BlockPos pos, BlockState state) {
        super(TileEntityRegistry.COMPRESSION_CHAMBER.get(), pos, state);
        // The state's block must be a CompressionChamber or these casts throw. Its getRfTransfer
        // becomes the extract rate and its getRfTick the receive rate.
        this.rfExtraction = ((CompressionChamber) state.m_60734_()).getRfTransfer();
        this.rfCapacity = ((CompressionChamber) state.m_60734_()).getRfCapacity();
        this.rfReceive = ((CompressionChamber) state.m_60734_()).getRfTick();
        // The storage starts empty; a saved tag replaces it on load.
        ENERGY_STORAGE = new EnergyStorage(rfCapacity, rfReceive, rfExtraction);
        // The supplier reads ENERGY_STORAGE when first resolved, so the field must be assigned
        // before any capability query.
        lazyEnergyHandler = LazyOptional.of(() -> ENERGY_STORAGE);
    }

    public int getAmbientSoundInterval() {
        return 80;
    }

    private void resetAmbientSoundTime() {
        // Sets the counter to -80; at one increment per tick it takes 80 ticks to reach 0.
        this.ambientSoundTime = -this.getAmbientSoundInterval();
    }
    public void playAmbientSound() {
        SoundEvent soundevent = this.getAmbientSound();
        if (soundevent != null) {
            // The volume is fixed at 1 and the pitch comes from Tmp.rnd.nextFloat(1.0F).
            this.f_58857_.m_5594_(null,this.m_58899_(), this.getAmbientSound(), SoundSource.BLOCKS, 1.0F, Tmp.rnd.nextFloat(1.0F));
        }

    }

    @Nullable
    protected SoundEvent getAmbientSound() {
        return SoundsRegistry.BIOLOOP.get();
    }

    public void tick() {
        if (!this.f_58857_.f_46443_) {
            // The counter goes up before the recipe check, so idle ticks count too, and after a
            // long idle the first crafting tick plays a sound at once.
            ++this.ambientSoundTime;
            Optional<CompressionChamberRecipe> recipeOptional = getCurrentRecipe();
            if(recipeOptional.isPresent() && canCraft(recipeOptional.get())) {
                CompressionChamberRecipe recipe = recipeOptional.get();

                // Without one tick's energy the method returns before anything changes: progress
                // is kept, not reset, and m_6596_ is not called.
                if (getEnergyStored() < recipe.getEnergy()) {
                    return;
                }

                increaseCraftingProgress(recipe);
                setMaxProgress();
                m_155232_(f_58857_, m_58899_(), m_58900_());
                // recipe.getEnergy() is charged every tick, not once per craft, so a time of 100
                // and an energy of 10 cost 1000 in all. The storage removes at most rfExtraction
                // per call.
                extractEnergy(recipe.getEnergy(), false);

                // From a start of 0, the first crafting tick plays and resets to -80, so the sound
                // repeats every 80 ticks while crafting goes on.
                if (this.ambientSoundTime >= 0) {
                    this.resetAmbientSoundTime();
                    this.playAmbientSound();
                }

                // With a recipe time of 100, the 100th paid tick brings progress to 100 and crafts
                // in that same tick.
                if(hasProgressFinished(recipe)){
                    craftItem(recipe);
                    resetProgress();
                }
                m_6596_();
            }
            else {
                // No matching recipe, too little input or a blocked output drops any partial
                // progress.
                resetProgress();
                m_6596_();
            }
        }
    }

    private boolean canCraft(CompressionChamberRecipe recipe) {
        ItemStack inputInSlot = itemHandler.getStackInSlot(0);

        // The input's m_41613_ must reach that of the recipe input.
        if (inputInSlot.m_41613_() < recipe.getInput().m_41613_()) {
            return false;
        }

        ItemStack result = recipe.m_8043_(RegistryAccess.f_243945_);
        ItemStack outputInSlot = itemOutputHandler.getStackInSlot(0);
        if (outputInSlot.m_41619_()) {
            return true;
        }
        // A non-empty output must match the result under ItemStack.m_150942_ and have room. With
        // output 60, result 4 and an m_41741_ of 64 it fits; at 61 it does not.
        if (!ItemStack.m_150942_(outputInSlot, result)) {
            return false;
        }

        return (outputInSlot.m_41613_() + result.m_41613_()) <= outputInSlot.m_41741_();
    }

    private void craftItem(CompressionChamberRecipe recipe) {
        ItemStack result = recipe.m_8043_(RegistryAccess.f_243945_);

        // Takes the recipe input's m_41613_ from slot 0 and inserts result.m_41777_() into the
        // output, after canCraft has checked for room.
        this.itemHandler.extractItem(0, recipe.getInput().m_41613_(), false);
        this.itemOutputHandler.insertItem(0, result.m_41777_(), false);
    }

    public Optional<CompressionChamberRecipe> getCurrentRecipe() {
        // The level's recipe lookup sees a two-slot container with only slot 0 filled; slot 1
        // stays empty.
        SimpleContainer inventory = new SimpleContainer(2);
        inventory.m_6836_(0, itemHandler.getStackInSlot(0));

        return this.f_58857_.m_7465_().m_44015_(CompressionChamberRecipe.Type.INSTANCE, inventory, this.f_58857_);
    }

    private boolean hasProgressFinished(CompressionChamberRecipe recipe) {
        return progress >= recipe.getTime();
    }

    private void increaseCraftingProgress(CompressionChamberRecipe recipe) {
        // Progress stops at the recipe time.
        if (progress < recipe.getTime()) {
            progress++;
        }
    }

    private void setMaxProgress() {
        Optional<CompressionChamberRecipe> recipe = getCurrentRecipe();
        // This is set only while maxProgress is 0 or less, that is once a run, since
        // resetProgress clears it. 200 is used when no recipe matches.
        if (maxProgress <= 0) {
            maxProgress = recipe.map(CompressionChamberRecipe::getTime).orElse(200);
        }
    }

    private void resetProgress() {
        progress = 0;
        maxProgress = 0;
    }

    /**
     * Each handler's onContentsChanged calls this tile's m_6596_, which sends an update when on
     * the server.
     */
    private ItemStackHandler createHandler(int size) {
        return new ItemStackHandler(size) {
            @Override
            protected void onContentsChanged(int slot) {
                CompressionChamberTile.this.m_6596_();
            }

            @Override
            public int getSlotLimit(int slot) {
                // Each slot reports a limit of 100000.
                return 100000;
            }

            @Override
            public @Nonnull ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
                // A stack that fails isItemValid comes back untouched, so the caller keeps all of
                // it.
                if (!this.isItemValid(slot, stack)) {
                    return stack;
                }
                return super.insertItem(slot, stack, simulate);
            }
        };
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            // A null side sees only the output slot, through its own shared wrapper. Every
            // other side, including UP, gets the input handler. Energy queries fall through to the
            // parent.
            if(side == null) {
                return outputHandler.cast();
            }
            else {
                return inputHandler.cast();
            }
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        // The item optionals are invalidated only here, because the parent's m_7651_ override
        // invalidates only the energy one.
        inputHandler.invalidate();
        outputHandler.invalidate();
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        // The parent reads energy and progress first, then each slot handler is rebuilt from its
        // own subtag.
        itemHandler.deserializeNBT(pTag.m_128469_("input"));
        itemOutputHandler.deserializeNBT(pTag.m_128469_("output"));
    }

    @Override
    public void m_183515_(@NotNull CompoundTag pTag) {
        // Slots are written after the parent's keys, and since m_5995_ calls this method, the item
        // slots are sent to clients as well.
        super.m_183515_(pTag);
        pTag.m_128365_("input", itemHandler.serializeNBT());
        pTag.m_128365_("output", itemOutputHandler.serializeNBT());
    }
}
