// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;

public class ResultSlot extends Slot {
    private final CraftingContainer craftSlots;
    private final Player player;

    public ResultSlot(Player player, CraftingContainer craftSlots, Container container, int slot, int x, int y) {
        super(container, slot, x, y);
        this.player = player;
        this.craftSlots = craftSlots;
    }

    @Override
    public boolean m_5857_(ItemStack stack) {
        return false;
    }

    // Takes one of each grid item and leaves the remainders of the recipe the result container
    // recorded (the one that produced the result).
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void m_142406_(Player player, ItemStack stack) {
        NonNullList<ItemStack> remaining = ((Recipe) ((RecipeHolder) f_40218_).m_7928_()).m_7457_(craftSlots);
        for (int i = 0; i < remaining.size(); i++) {
            if (!craftSlots.m_8020_(i).m_41619_()) craftSlots.m_7407_(i, 1);
            ItemStack inGrid = craftSlots.m_8020_(i);
            ItemStack rest = remaining.get(i);
            if (rest.m_41619_()) continue;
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
