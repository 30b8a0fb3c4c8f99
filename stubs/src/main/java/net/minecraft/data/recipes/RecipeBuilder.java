// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.data.recipes;

import java.util.function.Consumer;

import net.minecraft.advancements.CriterionTriggerInstance;

public interface RecipeBuilder {
    RecipeBuilder m_126132_(String criterionName, CriterionTriggerInstance criterion);

    void m_176498_(Consumer<FinishedRecipe> output);
}
