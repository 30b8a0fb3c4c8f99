/*
 * Turns a model JSON that names a base model and its mask textures into a CosmicBakedModel. read
 * parses the "model" string and the "mask" entry into a CosmicGeometry record. At bake time the
 * record asks the baker for the named model, using the same model state, and wraps the result
 * together with the mask list. INSTANCE is the shared loader object.
 */
package ru.welmevel.infinitech.client.model;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.Material;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.client.resources.model.ModelState;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraftforge.client.model.geometry.IGeometryBakingContext;
import net.minecraftforge.client.model.geometry.IGeometryLoader;
import net.minecraftforge.client.model.geometry.IUnbakedGeometry;

/**
 * The "cosmic" model loader. A model using it names the model it wraps ("model") and one or more
 * mask textures ("mask") that CosmicBakedModel draws over it with the cosmic shader.
 */
public class CosmicModelLoader implements IGeometryLoader<CosmicModelLoader.CosmicGeometry> {
    /**
     * The loader keeps no state, so one shared instance is enough.
     */
    public static final CosmicModelLoader INSTANCE = new CosmicModelLoader();

    @Override
    public CosmicGeometry read(JsonObject json, JsonDeserializationContext context) throws JsonParseException {
        // Read as a plain string and turned into a location; the model is only fetched later, in
        // bake.
        ResourceLocation model = new ResourceLocation(GsonHelper.m_13906_(json, "model"));
        JsonElement mask = json.get("mask");
        // An absent "mask" is rejected, but an empty array is accepted and gives an empty list.
        if (mask == null) {
            throw new JsonParseException("A cosmic model needs a mask");
        }
        List<ResourceLocation> masks = new ArrayList<>();
        // Both forms are accepted: "mask": "a:b" gives one entry, while "mask": ["a:b", "a:c"]
        // gives two, in array order.
        if (mask.isJsonArray()) {
            mask.getAsJsonArray().forEach(element -> masks.add(new ResourceLocation(element.getAsString())));
        } else {
            masks.add(new ResourceLocation(mask.getAsString()));
        }
        return new CosmicGeometry(model, masks);
    }

    public record CosmicGeometry(ResourceLocation model, List<ResourceLocation> masks) implements IUnbakedGeometry<CosmicGeometry> {
        @Override
        public BakedModel bake(IGeometryBakingContext context, ModelBaker baker, Function<Material, TextureAtlasSprite> spriteGetter, ModelState modelState, ItemOverrides overrides, ResourceLocation modelLocation) {
            // The wrapped model is baked with this geometry's modelState, so any rotation in the
            // model's state applies to it.
            return new CosmicBakedModel(baker.m_245240_(model, modelState), masks);
        }
    }
}
