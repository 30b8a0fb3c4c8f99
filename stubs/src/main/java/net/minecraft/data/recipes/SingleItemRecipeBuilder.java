// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.data.recipes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class SingleItemRecipeBuilder implements RecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final Ingredient ingredient;
    private final int count;
    private final String serializerId;
    private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();
    @Nullable
    private String group;

    SingleItemRecipeBuilder(RecipeCategory category, String serializerId, Ingredient ingredient, ItemLike result, int count) {
        this.category = category;
        this.serializerId = serializerId;
        this.ingredient = ingredient;
        this.result = result.m_5456_();
        this.count = count;
    }


    public static SingleItemRecipeBuilder m_246944_(Ingredient ingredient, RecipeCategory category, ItemLike result, int count) {
        return new SingleItemRecipeBuilder(category, "minecraft:stonecutting", ingredient, result, count);
    }

    @Override
    public SingleItemRecipeBuilder m_126132_(String criterionName, CriterionTriggerInstance criterion) {
        criteria.put(criterionName, criterion);
        return this;
    }

    @Override
    public SingleItemRecipeBuilder m_126145_(@Nullable String group) {
        this.group = group;
        return this;
    }

    @Override
    public Item m_142372_() {
        return result;
    }

    @Override
    public void m_126140_(Consumer<FinishedRecipe> output, ResourceLocation id) {
        if (criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + id);
        }
        JsonObject advancement = RecipeBuilder.unlockAdvancement(criteria, id);
        ResourceLocation advancementId = RecipeBuilder.advancementId(id, category);
        String recipeGroup = group == null ? "" : group;
        output.accept(new FinishedRecipe() {
            @Override
            public void m_7917_(JsonObject json) {
                if (!recipeGroup.isEmpty()) {
                    json.addProperty("group", recipeGroup);
                }
                json.add("ingredient", ingredient.m_43942_());
                json.addProperty("result", String.valueOf(ForgeRegistries.ITEMS.getKey(result)));
                json.addProperty("count", count);
            }

            @Override
            public JsonObject m_125966_() {
                JsonObject json = new JsonObject();
                json.addProperty("type", serializerId);
                m_7917_(json);
                return json;
            }

            @Override
            public ResourceLocation m_6445_() {
                return id;
            }

            @Override
            public RecipeSerializer<?> m_6637_() {
                return ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(serializerId));
            }

            @Override
            public JsonObject m_5860_() {
                return advancement;
            }

            @Override
            public ResourceLocation m_6448_() {
                return advancementId;
            }
        });
    }
}
