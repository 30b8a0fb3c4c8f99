// Stand-in for Tridot: only what infinitech uses.
package pro.komaru.tridot.common.registry.block.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemHandlerHelper;

public abstract class BlockSimpleInventory {
    public static void addHandPlayerItem(Level level, Player player, InteractionHand hand, ItemStack stack, ItemStack addStack) {
        if (player.m_150109_().m_36050_(addStack) >= 0) {
            addPlayerItem(level, player, addStack);
        } else if (stack.m_41619_()) {
            player.m_21008_(hand, addStack.m_41777_());
        } else if (ItemHandlerHelper.canItemStacksStack(stack, addStack) && stack.m_41613_() + addStack.m_41613_() <= addStack.m_41741_()) {
            stack.m_41764_(stack.m_41613_() + addStack.m_41613_());
            player.m_21008_(hand, stack);
        } else {
            addPlayerItem(level, player, addStack);
        }
    }

    public static void addPlayerItem(Level level, Player player, ItemStack addStack) {
        if (player.m_150109_().m_36050_(addStack) != -1 || player.m_150109_().m_36062_() > -1) {
            player.m_150109_().m_36054_(addStack.m_41777_());
        } else {
            level.m_7967_(new ItemEntity(level, player.m_20185_(), player.m_20186_(), player.m_20189_(), addStack.m_41777_()));
        }
    }
}
