// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeManager {
    static {
        RecipeType<?> crafting = RecipeType.f_44107_;
        RecipeSerializer<?> shaped = RecipeSerializer.f_44076_;
    }

    // Recipes by type, each kept sorted by id so lookups are deterministic.
    private final Map<RecipeType<?>, Map<String, Recipe<?>>> recipes = new HashMap<>();
    private final Map<ResourceLocation, Recipe<?>> byName = new HashMap<>();

    // Builds a recipe through the serializer named by the json "type" (looked up in ForgeRegistries.RECIPE_SERIALIZERS).
    public static Recipe<?> m_44045_(ResourceLocation id, JsonObject json) {
        return ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString())).m_6729_(id, json);
    }

    // Takes the recipes the host read (called once).
    public void m_44024_(Iterable<Recipe<?>> all) {
        for (Recipe<?> r : all) {
            byName.put(r.m_6423_(), r);
            recipes.computeIfAbsent(r.m_6671_(), t -> new TreeMap<>()).put(r.m_6423_().toString(), r);
        }
    }

    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) {
        return new ArrayList<>((Collection<T>) (Collection<?>) recipes.getOrDefault(type, Map.of()).values());
    }

    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
        return this.<C, T>m_44013_(type).stream().filter(r -> r.m_5818_(container, level)).findFirst();
    }

    // The remaining items of the recipe that matches; with none, the container's own stacks.
    public <C extends Container, T extends Recipe<C>> NonNullList<ItemStack> m_44069_(RecipeType<T> type, C container, Level level) {
        Optional<T> recipe = m_44015_(type, container, level);
        if (recipe.isPresent()) return recipe.get().m_7457_(container);
        NonNullList<ItemStack> stacks = NonNullList.m_122780_(container.m_6643_(), ItemStack.f_41583_);
        for (int i = 0; i < stacks.size(); i++) stacks.set(i, container.m_8020_(i));
        return stacks;
    }

    public Optional<? extends Recipe<?>> m_44043_(ResourceLocation id) {
        return Optional.ofNullable(byName.get(id));
    }

    public Collection<Recipe<?>> m_44051_() {
        return byName.values();
    }
}
