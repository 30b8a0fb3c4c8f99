/*
 * Produces output from each input slot in parallel, with its own progress counter per slot. The
 * block's tier sets the slot counts (tier 1 gives 1 input and 3 outputs, tier 2 gives 3 and 9, any
 * other tier 9 and 16) and the energy limits. Each server tick every non-empty input is matched
 * against a MolecularFarmRecipe, and when an output slot has room and energy covers the cost,
 * energy is spent and that slot's progress advances. On reaching the recipe time, a copy of the
 * output is inserted if the recipe's chance roll passes. Progress arrays are exposed through
 * dataAccess and saved with both inventories.
 */
package ru.welmevel.infinitech.registries.block.tile;

import java.util.Optional;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.items.ItemStackHandler;

import pro.komaru.tridot.util.Tmp;

import ru.welmevel.infinitech.core.recipes.MolecularFarmRecipe;
import ru.welmevel.infinitech.registries.TileEntityRegistry;
import ru.welmevel.infinitech.registries.block.MolecularFarmBlock;

public class MolecularFarmTile extends AbstractConsumerTile {
    public final int tier;
    public final int inputSlotsCount;
    public final int outputSlotsCount;

    public final ItemStackHandler itemHandler;
    public final ItemStackHandler itemOutputHandler;

    // Per-slot progress, synced through dataAccess
    public final int[] farmProgress;
    public final int[] farmMaxProgress;
    public final ContainerData dataAccess;

    public MolecularFarmTile(BlockPos pos, BlockState state) {
        super(TileEntityRegistry.MOLECULAR_FARM.get(), pos, state);

        // Tier 1 is used when the block is not a MolecularFarmBlock.
        int blockTier = 1;
        if (state.m_60734_() instanceof MolecularFarmBlock farmBlock) {
            blockTier = farmBlock.getTier();
        }
        this.tier = blockTier;

        this.inputSlotsCount = (this.tier == 1) ? 1 : (this.tier == 2) ? 3 : 9;
        this.outputSlotsCount = (this.tier == 1) ? 3 : (this.tier == 2) ? 9 : 16;

        // One counter per input slot, so both arrays share the input count.
        this.farmProgress = new int[inputSlotsCount];
        this.farmMaxProgress = new int[inputSlotsCount];

        this.itemHandler = createHandler(inputSlotsCount);
        this.itemOutputHandler = createHandler(outputSlotsCount);

        // These casts require the state's block to be a MolecularFarmBlock.
        rfExtraction = (((MolecularFarmBlock) state.m_60734_()).getRfTransfer());
        rfCapacity = (((MolecularFarmBlock) state.m_60734_()).getRfCapacity());
        rfReceive = (((MolecularFarmBlock) state.m_60734_()).getRfReceive());

        ENERGY_STORAGE = new EnergyStorage(this.rfCapacity, rfReceive, rfExtraction);
        lazyEnergyHandler = LazyOptional.of(() -> ENERGY_STORAGE);


        // Indexes below inputSlotsCount map to farmProgress and the next inputSlotsCount to
        // farmMaxProgress; at tier 2, index 4 reads farmMaxProgress[1].
        this.dataAccess = new ContainerData() {
            @Override
            public int m_6413_(int index) {
                if (index < MolecularFarmTile.this.inputSlotsCount) return MolecularFarmTile.this.farmProgress[index];
                return MolecularFarmTile.this.farmMaxProgress[index - MolecularFarmTile.this.inputSlotsCount];
            }

            @Override
            public void m_8050_(int index, int value) {
                if (index < MolecularFarmTile.this.inputSlotsCount) MolecularFarmTile.this.farmProgress[index] = value;
                else MolecularFarmTile.this.farmMaxProgress[index - MolecularFarmTile.this.inputSlotsCount] = value;
            }

            @Override
            public int m_6499_() {
                // Twice the input count, one entry in each array per input slot.
                return MolecularFarmTile.this.inputSlotsCount * 2;
            }
        };
    }

    public void tick() {
        if (f_58857_.f_46443_) return;

        boolean hasChanged = false;

        for (int i = 0; i < inputSlotsCount; i++) {
            ItemStack inputStack = itemHandler.getStackInSlot(i);
            if (inputStack.m_41619_()) {
                // Empty slots lose any progress.
                farmProgress[i] = 0;
                continue;
            }

            // Each slot is matched alone, using a one-slot container holding a copy of its stack.
            SimpleContainer tempContainer = new SimpleContainer(1);
            tempContainer.m_6836_(0, inputStack.m_41777_());
            Optional<MolecularFarmRecipe> recipeOpt = f_58857_.m_7465_().m_44015_(MolecularFarmRecipe.Type.INSTANCE, tempContainer, f_58857_);

            if (recipeOpt.isPresent()) {
                MolecularFarmRecipe recipe = recipeOpt.get();

                // Without room or energy the slot is neither advanced nor reset, so it pauses.
                if (hasSpaceForOutput(recipe.output) && getEnergyStored() >= recipe.energy) {
                    extractEnergy(recipe.energy, false);

                    // Refreshed from the recipe on each working tick, so it stays 0 until the slot
                    // first works.
                    farmMaxProgress[i] = recipe.time;
                    farmProgress[i]++;
                    hasChanged = true;

                    if (farmProgress[i] >= farmMaxProgress[i]) {
                        // The input stack is not removed anywhere here; a failed roll just
                        // restarts the cycle with no output.
                        if (Tmp.rnd.chance(recipe.chance)) {
                            insertOutput(recipe.output.m_41777_());
                        }
                        farmProgress[i] = 0;
                    }
                }
            } else {
                // A stack with no matching recipe keeps its counter at 0.
                farmProgress[i] = 0;
            }
        }

        if (hasChanged) {
            // Runs only when at least one slot advanced this tick.
            m_155232_(f_58857_, m_58899_(), m_58900_());
        }
    }

    private boolean hasSpaceForOutput(ItemStack result) {
        for (int i = 0; i < outputSlotsCount; i++) {
            ItemStack inSlot = itemOutputHandler.getStackInSlot(i);
            // A slot qualifies if empty, or if it holds a matching item and the sum stays within
            // getSlotLimit; with a limit of 64, 62 plus 2 fits and 63 plus 2 does not.
            if (inSlot.m_41619_() || (ItemStack.m_150942_(inSlot, result) && inSlot.m_41613_() + result.m_41613_() <= itemOutputHandler.getSlotLimit(i))) {
                return true;
            }
        }
        return false;
    }

    private void insertOutput(ItemStack result) {
        for (int i = 0; i < outputSlotsCount; i++) {
            // Each slot takes what it can and passes the rest on; anything left after the last
            // slot is discarded.
            result = itemOutputHandler.insertItem(i, result, false);
            if (result.m_41619_()) break;
        }
    }

    private ItemStackHandler createHandler(int size) {
        return new ItemStackHandler(size) {
            @Override
            protected void onContentsChanged(int slot) { m_6596_(); }
        };
    }

    @Override
    public void m_183515_(@Nonnull CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128365_("input", itemHandler.serializeNBT());
        tag.m_128365_("output", itemOutputHandler.serializeNBT());
        // Both arrays are saved whole, at their input-count length.
        tag.m_128385_("farmProgress", farmProgress);
        tag.m_128385_("farmMaxProgress", farmMaxProgress);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);

        itemHandler.deserializeNBT(tag.m_128469_("input"));
        itemOutputHandler.deserializeNBT(tag.m_128469_("output"));

        int[] savedProg = tag.m_128465_("farmProgress");
        // A missing array or one of another length is ignored, and those counters keep their
        // current values.
        if (savedProg.length == this.inputSlotsCount) {
            System.arraycopy(savedProg, 0, this.farmProgress, 0, this.inputSlotsCount);
        }
        int[] savedMax = tag.m_128465_("farmMaxProgress");
        if (savedMax.length == this.inputSlotsCount) {
            System.arraycopy(savedMax, 0, this.farmMaxProgress, 0, this.inputSlotsCount);
        }
    }
}
