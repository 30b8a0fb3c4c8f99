/*
 * Stores an on/off mode as an "active" boolean in an item stack's tag: isActive reads it, and
 * switchMode flips it, tells the player the new state and swings their hand.
 */
package ru.welmevel.infinitech.core.interfaces;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public interface ISwitchable {
    default boolean isActive(ItemStack stack){
        // A stack whose tag lacks the key counts as inactive.
        if(!stack.m_41784_().m_128441_("active")) return false;
        return stack.m_41784_().m_128471_("active");
    }

    default void switchMode(@NotNull Level world, Player player, @NotNull InteractionHand hand, String funcName) {
        ItemStack stack = player.m_21120_(hand);
        CompoundTag tags = stack.m_41784_();
        tags.m_128379_("active", !tags.m_128471_("active"));
        // The state message is sent only on the server side, as an action-bar line that names
        // funcName.
        if(!world.f_46443_ && player instanceof ServerPlayer serverPlayer){
            serverPlayer.m_240418_(tags.m_128471_("active") ? Component.m_237110_("tooltip.avaritia.active", funcName) : Component.m_237110_("tooltip.avaritia.inactive", funcName), true);
        }
        player.m_6674_(hand);
    }
}
