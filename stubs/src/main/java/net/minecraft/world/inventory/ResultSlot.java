// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;

public class ResultSlot extends Slot {
    private final CraftingContainer craftSlots;
    private final Player player;
    private int removeCount;

    public ResultSlot(Player player, CraftingContainer craftSlots, Container container, int slot, int x, int y) {
        super(container, slot, x, y);
        this.player = player;
        this.craftSlots = craftSlots;
    }

    @Override
    public boolean m_5857_(ItemStack stack) {
        return false;
    }

    @Override
    public ItemStack m_6201_(int amount) {
        if (m_6657_()) removeCount += Math.min(amount, m_7993_().m_41613_());
        return super.m_6201_(amount);
    }

    @Override
    protected void m_7169_(ItemStack stack, int amount) {
        removeCount += amount;
        m_5845_(stack);
    }

    @Override
    protected void m_6405_(int amount) {
        removeCount += amount;
    }

    @Override
    protected void m_5845_(ItemStack stack) {
        if (removeCount > 0) stack.m_41678_(player.m_9236_(), player, removeCount);
        removeCount = 0;
    }

    // Takes one of each grid item and leaves the recipe's remainders. The recipe is the one the
    // result container recorded (the one that produced the result), else a crafting recipe lookup.
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void m_142406_(Player player, ItemStack stack) {
        m_5845_(stack);
        NonNullList<ItemStack> remaining;
        Recipe used = f_40218_ instanceof RecipeHolder holder ? holder.m_7928_() : null;
        if (used != null) {
            remaining = used.m_7457_(craftSlots);
        } else {
            remaining = player.m_9236_().m_7465_().m_44069_(RecipeType.f_44107_, craftSlots, player.m_9236_());
        }
        for (int i = 0; i < remaining.size(); i++) {
            ItemStack inGrid = craftSlots.m_8020_(i);
            ItemStack rest = remaining.get(i);
            if (!inGrid.m_41619_()) {
                craftSlots.m_7407_(i, 1);
                inGrid = craftSlots.m_8020_(i);
            }
            if (!rest.m_41619_() && rest != inGrid) {
                if (inGrid.m_41619_()) {
                    craftSlots.m_6836_(i, rest);
                } else if (ItemStack.m_150942_(inGrid, rest)) {
                    rest.m_41769_(inGrid.m_41613_());
                    craftSlots.m_6836_(i, rest);
                } else if (!this.player.m_150109_().m_36054_(rest)) {
                    this.player.m_36176_(rest, false);
                }
            }
        }
    }
}
