// Stand-in for Forge: only what infinitech uses.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private final IForgeRegistry<?> registry;
    private T value;

    RegistryObject(ResourceLocation name, IForgeRegistry<?> registry) {
        this.name = name;
        this.registry = registry;
    }

    public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, IForgeRegistry<T> registry) {
        return new RegistryObject<>(name, registry);
    }

    void updateReference(Object value) {
        @SuppressWarnings("unchecked") T v = (T) value;
        this.value = v;
    }

    @SuppressWarnings("unchecked")
    private T resolve() {
        if (value == null && registry.containsKey(name)) value = (T) registry.getValue(name);
        return value;
    }

    @Override
    public T get() {
        return Objects.requireNonNull(resolve(), () -> "Registry Object not present: " + name);
    }

    public ResourceLocation getId() { return name; }

    public boolean isPresent() { return resolve() != null; }

    public void ifPresent(Consumer<? super T> consumer) {
        if (isPresent()) consumer.accept(get());
    }

    @Override
    public String toString() { return "RegistryObject[" + name + "]"; }
}
