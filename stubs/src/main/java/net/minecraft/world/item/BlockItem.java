// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        // The block is mapped here, at construction, while the game fills this map when the item
        // is registered.
        f_41373_.put(block, this);
    }

    public Block m_40614_() {
        return block;
    }

    @Override
    String descriptionPrefix() {
        return "block";
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        block.m_5871_(stack, level, tooltip, flag);
    }
}
