// Stand-in for Forge: only what infinitech uses.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class CustomLoaderBuilder<T extends ModelBuilder<T>> {
    protected final ResourceLocation loaderId;
    protected final T parent;
    protected final ExistingFileHelper existingFileHelper;
    protected final Map<String, Boolean> visibility = new LinkedHashMap<>();

    protected CustomLoaderBuilder(ResourceLocation loaderId, T parent, ExistingFileHelper existingFileHelper) {
        this.loaderId = loaderId;
        this.parent = parent;
        this.existingFileHelper = existingFileHelper;
    }

    public CustomLoaderBuilder<T> visibility(String partName, boolean show) {
        visibility.put(partName, show);
        return this;
    }

    public T end() {
        return parent;
    }

    // Adds "loader" and the loader's own data to the model json; subclasses add theirs after calling this.
    public JsonObject toJson(JsonObject json) {
        json.addProperty("loader", loaderId.toString());
        if (!visibility.isEmpty()) {
            JsonObject parts = new JsonObject();
            visibility.forEach(parts::addProperty);
            json.add("visibility", parts);
        }
        return json;
    }
}
