// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.crafting.RecipeManager;

public abstract class MinecraftServer {
    private final RecipeManager recipeManager;
    private final ServerLevel overworld;

    protected MinecraftServer(ServerLevel overworld, RecipeManager recipeManager) {
        this.overworld = overworld;
        this.recipeManager = recipeManager;
    }

    public RecipeManager m_129894_() {
        return recipeManager;
    }

}
