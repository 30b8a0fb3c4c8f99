// Stand-in for Forge: only what infinitech uses.
package net.minecraftforge.client.event;

import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.model.geometry.GeometryLoaderManager;
import net.minecraftforge.client.model.geometry.IGeometryLoader;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public abstract class ModelEvent extends Event {
    protected ModelEvent() {
    }

    public static class RegisterGeometryLoaders extends ModelEvent implements IModBusEvent {
        private final String namespace;

        public RegisterGeometryLoaders(String namespace) {
            this.namespace = namespace;
        }

        public void register(String name, IGeometryLoader<?> loader) {
            ResourceLocation key = new ResourceLocation(namespace, name);
            Map<ResourceLocation, IGeometryLoader<?>> loaders = GeometryLoaderManager.LOADERS;
            if (loaders.containsKey(key)) throw new IllegalStateException("Geometry loader already registered: " + key);
            loaders.put(key, loader);
        }
    }
}
