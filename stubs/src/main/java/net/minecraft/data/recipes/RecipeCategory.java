// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    BUILDING_BLOCKS("building"),
    REDSTONE("redstone"),
    MISC("misc");

    // The recipe book category a shaped recipe file names.
    final String book;

    RecipeCategory(String book) {
        this.book = book;
    }
}
