// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.data.recipes;

import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public interface RecipeBuilder {
    ResourceLocation f_236353_ = new ResourceLocation("recipes/root");

    RecipeBuilder m_126132_(String criterionName, CriterionTriggerInstance criterion);

    RecipeBuilder m_126145_(@Nullable String group);

    Item m_142372_();

    void m_126140_(Consumer<FinishedRecipe> output, ResourceLocation id);

    default void m_176498_(Consumer<FinishedRecipe> output) {
        m_126140_(output, m_176493_(m_142372_()));
    }

    default void m_176500_(Consumer<FinishedRecipe> output, String id) {
        ResourceLocation defaultId = m_176493_(m_142372_());
        ResourceLocation location = new ResourceLocation(id);
        if (location.equals(defaultId)) {
            throw new IllegalStateException("Recipe " + id + " should remove its 'save' argument as it is equal to default one");
        }
        m_126140_(output, location);
    }

    static ResourceLocation m_176493_(ItemLike item) {
        return ForgeRegistries.ITEMS.getKey(item.m_5456_());
    }

    // The unlock advancement written beside a recipe: any criterion or knowing the recipe unlocks it.
    static JsonObject unlockAdvancement(Map<String, CriterionTriggerInstance> criteria, ResourceLocation recipeId) {
        JsonObject json = new JsonObject();
        json.addProperty("parent", f_236353_.toString());
        JsonObject criteriaJson = new JsonObject();
        JsonArray requirement = new JsonArray();
        criteria.forEach((name, criterion) -> {
            JsonObject entry = new JsonObject();
            entry.addProperty("trigger", criterion.m_7294_().toString());
            entry.add("conditions", criterion.conditionsJson());
            criteriaJson.add(name, entry);
            requirement.add(name);
        });
        JsonObject unlocked = new JsonObject();
        unlocked.addProperty("trigger", "minecraft:recipe_unlocked");
        JsonObject unlockedConditions = new JsonObject();
        unlockedConditions.addProperty("recipe", recipeId.toString());
        unlocked.add("conditions", unlockedConditions);
        criteriaJson.add("has_the_recipe", unlocked);
        requirement.add("has_the_recipe");
        json.add("criteria", criteriaJson);
        JsonArray requirements = new JsonArray();
        requirements.add(requirement);
        json.add("requirements", requirements);
        JsonObject rewards = new JsonObject();
        JsonArray recipes = new JsonArray();
        recipes.add(recipeId.toString());
        rewards.add("recipes", recipes);
        json.add("rewards", rewards);
        json.addProperty("sends_telemetry_event", false);
        return json;
    }

    static ResourceLocation advancementId(ResourceLocation recipeId, RecipeCategory category) {
        return new ResourceLocation(recipeId.m_135827_(), "recipes/" + category.m_247710_() + "/" + recipeId.m_135815_());
    }
}
