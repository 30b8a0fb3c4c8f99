// Stand-in for Forge: only what infinitech uses.
package net.minecraftforge.client.model.geometry;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public final class GeometryLoaderManager {
    public static final Map<ResourceLocation, IGeometryLoader<?>> LOADERS = new HashMap<>();

    public static IGeometryLoader<?> get(ResourceLocation name) {
        return LOADERS.get(name);
    }
}
