// Stand-in for Forge: only what infinitech uses.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class RegistryManager {
    public static final RegistryManager ACTIVE = new RegistryManager();

    private final Map<ResourceLocation, ForgeRegistry<?>> registries = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public <V> ForgeRegistry<V> getRegistry(ResourceLocation name) {
        // An unknown name makes a new empty registry here, where Forge gives null.
        return (ForgeRegistry<V>) registries.computeIfAbsent(name, n -> new ForgeRegistry<>());
    }

    public Collection<ForgeRegistry<?>> getRegistries() { return registries.values(); }
}
