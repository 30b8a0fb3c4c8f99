/*
 * Runs a single-input recipe on the server: each tick it looks up a MatterGeneratorRecipe for
 * input slot 0, checks the output slot has room and the energy store holds the recipe's per-tick
 * energy, then adds one progress point and spends that energy. When progress reaches the recipe
 * time, the input count is removed from slot 0, a copy of the result goes into output slot 0, and
 * progress resets. Two nine-slot handlers hold inputs and outputs, are served by side through the
 * item handler capability and are saved under input and output. An ambient sound plays at most
 * once per 80 counted ticks while crafting.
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

import ru.welmevel.infinitech.core.recipes.MatterGeneratorRecipe;
import ru.welmevel.infinitech.registries.SoundsRegistry;
import ru.welmevel.infinitech.registries.TileEntityRegistry;
import ru.welmevel.infinitech.registries.block.MatterGenerator;

public class MatterGeneratorTile extends AbstractConsumerTile {


    /**
     * Only slot 0 of each handler is read or written by the crafting code.
     */
    public final ItemStackHandler itemHandler = createHandler(9);
    public final ItemStackHandler itemOutputHandler = createHandler(9);

    public final LazyOptional<IItemHandler> inputHandler = LazyOptional.of(() -> itemHandler);
    public final LazyOptional<IItemHandler> outputHandler = LazyOptional.of(() -> new CombinedInvWrapper(itemOutputHandler));
    /**
     * Counts up each server tick; when it reaches 0 during a working tick a sound plays and
     * resetAmbientSoundTime sets it to -80. From the start at 0, the first working tick plays at
     * once and the next can play 80 ticks later.
     */
    public int ambientSoundTime;


    public MatterGeneratorTile(BlockPos pos, BlockState state) {
        super(TileEntityRegistry.MATTER_GENERATOR.get(), pos, state);

        // The casts require the state's block to be a MatterGenerator.
        rfExtraction = (((MatterGenerator) state.m_60734_()).getRfTransfer());
        rfCapacity = (((MatterGenerator) state.m_60734_()).getRfCapacity());
        rfReceive = (((MatterGenerator) state.m_60734_()).getRfTick());

        ENERGY_STORAGE = new EnergyStorage(this.rfCapacity, rfReceive, rfExtraction);
        lazyEnergyHandler = LazyOptional.of(() -> ENERGY_STORAGE);

    }
    public int getAmbientSoundInterval() {
        return 80;
    }


    private void resetAmbientSoundTime() {
        this.ambientSoundTime = -this.getAmbientSoundInterval();
    }

    public void playAmbientSound() {
        SoundEvent soundEvent = getAmbientSound();
        // Plays nothing when getAmbientSound returns null.
        if (soundEvent != null) {
            f_58857_.m_5594_(null, m_58899_(), getAmbientSound(), SoundSource.BLOCKS, 1.0F, Tmp.rnd.nextFloat(1.0F));
        }
    }

    @Nullable
    protected SoundEvent getAmbientSound() {
        return SoundsRegistry.BIOLOOP.get();
    }


    public void tick(){
        // All work is skipped when f_58857_.f_46443_ is true.
        if (!f_58857_.f_46443_) {
            ambientSoundTime++;

            Optional<MatterGeneratorRecipe> recipeOptional = getCurrentRecipe();

            // With no recipe or no room for output, progress is cleared every tick, so taking out
            // the input loses partial progress.
            if(recipeOptional.isEmpty() || !canCraft(recipeOptional.get())) {
                resetProgress();
                m_6596_();
                return;
            }

            MatterGeneratorRecipe recipe = recipeOptional.get();
            // Too little energy pauses without a reset: progress is kept and resumes once energy
            // is stored again.
            if (getEnergyStored() < recipe.getEnergy()){
                return;
            }

            increaseCraftingProgress(recipe);
            setMaxProgress();
            m_155232_(f_58857_, m_58899_(), m_58900_());
            // Energy is requested on every tick of progress, so one run asks for getEnergy times
            // getTime in total; 50 per tick over 100 ticks asks for 5000.
            extractEnergy(recipe.getEnergy(), false);

            if(ambientSoundTime >= 0){
                resetAmbientSoundTime();
                playAmbientSound();
            }

            if(hasProgressFinished(recipe)) {
                craftItem(recipe);
                resetProgress();
            }

            m_6596_();
        }
    }

    private boolean canCraft(MatterGeneratorRecipe recipe) {
        ItemStack inputInSlot = itemHandler.getStackInSlot(0);

        // Only the count is compared; which item sits in slot 0 was already matched by the recipe
        // lookup.
        if (inputInSlot.m_41613_() < recipe.getInput().m_41613_()) {
            return false;
        }

        ItemStack result = recipe.m_8043_(RegistryAccess.f_243945_);
        ItemStack outputInSlot = itemOutputHandler.getStackInSlot(0);

        if (outputInSlot.m_41619_()) {
            return true; // Пустой слот всегда подходит
        }

        if (!ItemStack.m_150942_(outputInSlot, result)) {
            return false; // Разные предметы
        }

        // The result must stack with the existing output and the sum must stay within the stack's
        // m_41741_, not the handler's 100000 cap. With a limit of 64, 60 plus 4 fits and 62 plus 4
        // does not.
        return outputInSlot.m_41613_() + result.m_41613_() <= outputInSlot.m_41741_();
    }

    private void craftItem(MatterGeneratorRecipe recipe) {
        ItemStack result = recipe.m_8043_(RegistryAccess.f_243945_);

        // Removes exactly the recipe's input count, which canCraft has checked is present.
        itemHandler.extractItem(0, recipe.getInput().m_41613_(), false);
        itemOutputHandler.insertItem(0, result.m_41777_(), false);
    }

    public Optional<MatterGeneratorRecipe> getCurrentRecipe() {
        // Only slot 0 of this 18-slot container is filled, from input slot 0, for the m_44015_
        // lookup.
        SimpleContainer inventory = new SimpleContainer(18);
        inventory.m_6836_(0, itemHandler.getStackInSlot(0));


        return this.f_58857_.m_7465_().m_44015_(MatterGeneratorRecipe.Type.INSTANCE, inventory, this.f_58857_);
    }

    private boolean hasProgressFinished(MatterGeneratorRecipe recipe) {
        return progress >= recipe.getTime();
    }

    private void increaseCraftingProgress(MatterGeneratorRecipe recipe) {
        // Keeps progress from passing the recipe time.
        if(progress < recipe.getTime()) {
            progress++;
        }
    }

    private void setMaxProgress() {
        Optional<MatterGeneratorRecipe> recipe = getCurrentRecipe();
        // Set only while maxProgress is unset, which resetProgress brings back after each run. It
        // falls back to 200 when no recipe matches.
        if(maxProgress <= 0) {
            maxProgress = recipe.map(MatterGeneratorRecipe::getTime)
                    .orElse(200);
        }
    }
    private void resetProgress() {
        // Clearing maxProgress lets setMaxProgress fill it again on the next working tick.
        progress = 0;
        maxProgress = 0;
    }

    private ItemStackHandler createHandler(int size) {
        return new ItemStackHandler(size) {
            @Override
            protected void onContentsChanged(int slot) {
                // Every insert or extract marks the tile changed.
                m_6596_();
            }
            @Override
            public int getSlotLimit(int slot) {
                return 100000; // Лимит 100000 на слот
            }
            @Override
            @Nonnull
            public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
                // A stack refused by isItemValid is returned whole, so nothing is inserted.
                if(!isItemValid(slot, stack)) {
                    return stack;
                }
                return super.insertItem(slot, stack, simulate);
            }
        };
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        if(cap == ForgeCapabilities.ITEM_HANDLER) {
            // A null side gets the shared wrapper over the output handler. Any non-null
            // side gets the input handler.
            if(side == null) {
                return outputHandler.cast();
            } else {
                return inputHandler.cast();
            }
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        // Both handler capabilities are invalidated, so holders of either stop using these
        // handlers.
        inputHandler.invalidate();
        outputHandler.invalidate();
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);

        // Reads the same keys that save writes.
        itemHandler.deserializeNBT(pTag.m_128469_("input"));
        itemOutputHandler.deserializeNBT(pTag.m_128469_("output"));
    }

    @Override
    public void m_183515_(@NotNull CompoundTag pTag) {
        super.m_183515_(pTag);

        pTag.m_128365_("input", itemHandler.serializeNBT());
        pTag.m_128365_("output", itemOutputHandler.serializeNBT());
    }
}
