package ru.welmevel.infinitech.core.recipes;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

import org.jetbrains.annotations.NotNull;

/**
 * A recipe matched and assembled against an item handler, so a grid of any size can use it.
 */
public interface ISpecialRecipe extends Recipe<Container> {

    ItemStack assemble(IItemHandler inventory);

    boolean matches(IItemHandler inventory);

    /**
     * What each slot keeps after a craft: the crafting remainder of its item, if any.
     */
    default @NotNull NonNullList<ItemStack> getRemainingItems(@NotNull IItemHandler inventory) {
        NonNullList<ItemStack> remaining = NonNullList.m_122780_(inventory.getSlots(), ItemStack.f_41583_);
        for (int i = 0; i < remaining.size(); i++) {
            ItemStack stack = inventory.getStackInSlot(i);
            if (stack.hasCraftingRemainingItem()) {
                remaining.set(i, stack.getCraftingRemainingItem());
            }
        }
        return remaining;
    }

    @Override
    default @NotNull NonNullList<ItemStack> m_7457_(@NotNull Container pContainer) {
        return getRemainingItems(new InvWrapper(pContainer));
    }
}
