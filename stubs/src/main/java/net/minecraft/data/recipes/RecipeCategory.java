// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.data.recipes;

public enum RecipeCategory {
}
