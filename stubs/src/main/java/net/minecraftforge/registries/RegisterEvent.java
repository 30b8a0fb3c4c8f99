// Stand-in for Forge: only what infinitech uses.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class RegisterEvent extends Event implements IModBusEvent {
    private final ForgeRegistry<?> forgeRegistry;

    public RegisterEvent(ForgeRegistry<?> forgeRegistry) { this.forgeRegistry = forgeRegistry; }

    public ResourceLocation getRegistryName() { return forgeRegistry.getRegistryName(); }

    @SuppressWarnings("unchecked")
    public <T> IForgeRegistry<T> getForgeRegistry() { return (IForgeRegistry<T>) forgeRegistry; }

    @SuppressWarnings("unchecked")
    public <T> void register(IForgeRegistry<T> registry, ResourceLocation name, Supplier<T> valueSupplier) {
        if (registry == forgeRegistry) ((IForgeRegistry<T>) forgeRegistry).register(name, valueSupplier.get());
    }
}
