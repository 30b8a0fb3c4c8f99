/*
 * Declares an empty sub-interface of ISpecialRecipe that adds no members.
 */
package ru.welmevel.infinitech.core.recipes;

public interface BaseTableCraftingRecipe extends ISpecialRecipe {
}
