/*
 * Builds recipes from JSON and from the network by reflection. The constructor scans a recipe
 * class for fields marked RecipeField. Each read walks that list, stores the adapter's value for
 * every field in a map keyed by the Java field name, and hands the map to the subclass's
 * createInstance. Writing walks the same list and reads each field's current value from the
 * recipe, so network write and read keep the same field order.
 */
package ru.welmevel.infinitech.core.recipes.auto;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;

public abstract class AutomatedSerializer<T extends Recipe<?>> implements RecipeSerializer<T> {
    private final List<RecipeFieldMeta> fields;

    protected AutomatedSerializer(Class<T> recipeClass) {
        this.fields = scan(recipeClass);
    }

    private static List<RecipeFieldMeta> scan(Class<?> cls) {
        List<RecipeFieldMeta> result = new ArrayList<>();
        // Only fields declared by the class itself are seen, not inherited ones. Fields without
        // the annotation, such as a recipe id, are skipped.
        for (Field field : cls.getDeclaredFields()) {
            RecipeField annotation = field.getAnnotation(RecipeField.class);
            if (annotation != null) {
                field.setAccessible(true);
                TypeAdapter<?> adapter;
                try {
                    // Each adapter class needs a no-argument constructor, and a fresh instance is
                    // made for every field.
                    adapter = annotation.adapter().getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot create adapter for " + field.getName(), e);
                }
                String jsonName = annotation.name().isEmpty() ? field.getName() : annotation.name();
                result.add(new RecipeFieldMeta(field, jsonName, adapter));
            }
        }
        return List.copyOf(result);
    }

    @Override
    public final T m_6729_(ResourceLocation id, JsonObject json) {
        Map<String, Object> values = new HashMap<>();
        for (RecipeFieldMeta meta : fields) {
            // Keys are Java field names, not JSON names, so createInstance looks up a field that
            // is renamed in JSON by its Java name.
            values.put(meta.fieldName(), meta.readJson(json, id));
        }
        return createInstance(values, id);
    }

    @Override
    @Nullable
    public T m_8005_(ResourceLocation recipeId, FriendlyByteBuf buffer) {
        Map<String, Object> values = new HashMap<>();
        for (RecipeFieldMeta meta : fields) {
            // There is no missing-field check here: values are read straight off the buffer in
            // list order.
            values.put(meta.fieldName(), meta.adapter.fromNetwork(buffer));
        }
        return createInstance(values, recipeId);
    }

    @Override
    public void m_6178_(FriendlyByteBuf buffer, T recipe) {
        for (RecipeFieldMeta meta : fields) {
            meta.writeNetwork(buffer, recipe);
        }
    }



    @SuppressWarnings("unchecked")
    public <O> O readData(Map<String, Object> map, String key) {
        return (O) map.get(key);
    }

    protected abstract T createInstance(Map<String, Object> data, ResourceLocation id);
}
