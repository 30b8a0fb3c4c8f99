// Stand-in for Forge: only what infinitech uses.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
    private final PackOutput.PathProvider models;
    private final String modid;
    private final String folder;
    private final Function<ResourceLocation, T> factory;
    private final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();
    public final ExistingFileHelper existingFileHelper;

    protected abstract void registerModels();

    public ModelProvider(PackOutput output, String modid, String folder, Function<ResourceLocation, T> factory, ExistingFileHelper existingFileHelper) {
        this.models = output.m_245269_(PackOutput.Target.RESOURCE_PACK, "models");
        this.modid = modid;
        this.folder = folder;
        this.factory = factory;
        this.existingFileHelper = existingFileHelper;
    }

    // "name" or "ns:name", under this provider's folder; a generated model counts as existing.
    public T getBuilder(String path) {
        ResourceLocation name = path.contains(":") ? new ResourceLocation(path) : new ResourceLocation(modid, path);
        // The folder is always added here: with folder block, "block/stone" becomes
        // block/block/stone, while Forge leaves a path that already holds a slash as it is.
        ResourceLocation outputLoc = new ResourceLocation(name.m_135827_(), folder + "/" + name.m_135815_());
        existingFileHelper.trackGenerated(outputLoc, PackType.CLIENT_RESOURCES, ".json", "models");
        return generatedModels.computeIfAbsent(outputLoc, factory);
    }

    public ResourceLocation modLoc(String name) {
        return new ResourceLocation(modid, name);
    }

    // Fails when the parent model is neither generated, shipped, nor the game's own.
    public T withExistingParent(String name, ResourceLocation parent) {
        if (!existingFileHelper.exists(parent, PackType.CLIENT_RESOURCES, ".json", "models")) {
            throw new IllegalStateException("Model at " + parent + " does not exist");
        }
        return getBuilder(name).parent(new ModelFile(parent) {});
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        // Earlier models are not cleared here, unlike Forge, which empties the map before
        // registering again.
        registerModels();
        generateAll(cache);
        return CompletableFuture.completedFuture(null);
    }

    // Writes assets/<ns>/models/<path>.json for every model built.
    void generateAll(CachedOutput cache) {
        for (T model : generatedModels.values()) {
            DataProvider.m_253162_(cache, model.toJson(), models.m_245731_(model.getLocation()));
        }
    }
}
