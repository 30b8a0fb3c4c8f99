// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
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
    private Map<RecipeType<?>, Map<String, Recipe<?>>> recipes = new LinkedHashMap<>();
    private Map<ResourceLocation, Recipe<?>> byName = new LinkedHashMap<>();

    public RecipeManager() {
    }

    // Builds a recipe through the serializer named by the json "type" (looked up in ForgeRegistries.RECIPE_SERIALIZERS).
    public static Recipe<?> m_44045_(ResourceLocation id, JsonObject json) {
        if (!json.has("type")) throw new JsonSyntaxException("Missing type, expected to find a string");
        String type = json.get("type").getAsString();
        ResourceLocation key = new ResourceLocation(type);
        RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.containsKey(key) ? ForgeRegistries.RECIPE_SERIALIZERS.getValue(key) : null;
        if (serializer == null) throw new JsonSyntaxException("Invalid or unsupported recipe type '" + type + "'");
        return serializer.m_6729_(id, json);
    }

    // Replaces every recipe with the given ones.
    public void m_44024_(Iterable<Recipe<?>> all) {
        Map<RecipeType<?>, Map<String, Recipe<?>>> byType = new LinkedHashMap<>();
        Map<ResourceLocation, Recipe<?>> names = new LinkedHashMap<>();
        for (Recipe<?> r : all) {
            if (names.containsKey(r.m_6423_())) throw new IllegalStateException("Duplicate recipe ignored with ID " + r.m_6423_());
            names.put(r.m_6423_(), r);
            byType.computeIfAbsent(r.m_6671_(), t -> new TreeMap<>()).put(r.m_6423_().toString(), r);
        }
        this.recipes = byType;
        this.byName = names;
    }

    @SuppressWarnings("unchecked")
    private <C extends Container, T extends Recipe<C>> Collection<T> byType(RecipeType<T> type) {
        Map<String, Recipe<?>> m = recipes.get(type);
        return m == null ? List.of() : (Collection<T>) (Collection<?>) m.values();
    }

    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
        for (T r : this.<C, T>byType(type)) {
            if (r.m_5818_(container, level)) return Optional.of(r);
        }
        return Optional.empty();
    }

    public <C extends Container, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) {
        return new ArrayList<>(this.<C, T>byType(type));
    }


    public <C extends Container, T extends Recipe<C>> NonNullList<ItemStack> m_44069_(RecipeType<T> type, C container, Level level) {
        Optional<T> r = m_44015_(type, container, level);
        if (r.isPresent()) return r.get().m_7457_(container);
        NonNullList<ItemStack> out = NonNullList.m_122780_(container.m_6643_(), ItemStack.f_41583_);
        for (int i = 0; i < out.size(); i++) out.set(i, container.m_8020_(i));
        return out;
    }

    public Optional<? extends Recipe<?>> m_44043_(ResourceLocation id) {
        return Optional.ofNullable(byName.get(id));
    }

    public Collection<Recipe<?>> m_44051_() {
        List<Recipe<?>> out = new ArrayList<>();
        for (Map<String, Recipe<?>> m : recipes.values()) out.addAll(m.values());
        return out;
    }

}
