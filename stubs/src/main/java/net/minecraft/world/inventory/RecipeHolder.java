// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.inventory;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;

// No limited crafting: every recipe may be used.
public interface RecipeHolder {
    default boolean m_40135_(Level level, ServerPlayer player, Recipe<?> recipe) {
        return true;
    }
}
