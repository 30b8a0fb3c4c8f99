// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.server;

import net.minecraft.world.item.crafting.RecipeManager;

public abstract class MinecraftServer {
    private final RecipeManager recipeManager;

    protected MinecraftServer(RecipeManager recipeManager) {
        this.recipeManager = recipeManager;
    }

    public RecipeManager m_129894_() {
        return recipeManager;
    }
}
