// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.data.recipes;

import java.util.function.Consumer;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public interface RecipeBuilder {
    // The unlock criterion only feeds the recipe's advancement, which is not written.
    default RecipeBuilder m_126132_(String criterionName, CriterionTriggerInstance criterion) {
        return this;
    }

    Item m_142372_();

    void m_126140_(Consumer<FinishedRecipe> output, ResourceLocation id);

    default void m_176498_(Consumer<FinishedRecipe> output) {
        m_126140_(output, ForgeRegistries.ITEMS.getKey(m_142372_()));
    }

    default void m_176500_(Consumer<FinishedRecipe> output, String id) {
        m_126140_(output, new ResourceLocation(id));
    }
}
