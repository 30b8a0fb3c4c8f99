// Stand-in for Forge: only what infinitech uses.
package net.minecraftforge.data.event;

import java.nio.file.Path;
import java.util.Collection;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class GatherDataEvent extends Event implements IModBusEvent {
    private final DataGenerator dataGenerator;
    private final DataGeneratorConfig config;
    private final ExistingFileHelper existingFileHelper;

    public GatherDataEvent(DataGenerator dataGenerator, DataGeneratorConfig config, ExistingFileHelper existingFileHelper) {
        this.dataGenerator = dataGenerator;
        this.config = config;
        this.existingFileHelper = existingFileHelper;
    }

    public DataGenerator getGenerator() {
        return dataGenerator;
    }

    public ExistingFileHelper getExistingFileHelper() {
        return existingFileHelper;
    }

    public CompletableFuture<HolderLookup.Provider> getLookupProvider() {
        return config.lookupProvider;
    }

    public Collection<Path> getInputs() {
        return config.inputs;
    }

    public boolean includeServer() {
        return config.server;
    }

    public boolean includeClient() {
        return config.client;
    }

    public boolean includeDev() {
        return config.dev;
    }

    public boolean includeReports() {
        return config.reports;
    }

    public boolean validate() {
        return config.validate;
    }

    public static class DataGeneratorConfig {
        final Set<String> mods;
        final Path path;
        final Collection<Path> inputs;
        final CompletableFuture<HolderLookup.Provider> lookupProvider;
        final boolean server;
        final boolean client;
        final boolean dev;
        final boolean reports;
        final boolean validate;
        final boolean flat;

        public DataGeneratorConfig(Set<String> mods, Path path, Collection<Path> inputs, CompletableFuture<HolderLookup.Provider> lookupProvider,
                                   boolean server, boolean client, boolean dev, boolean reports, boolean validate, boolean flat) {
            this.mods = mods;
            this.path = path;
            this.inputs = inputs;
            this.lookupProvider = lookupProvider;
            this.server = server;
            this.client = client;
            this.dev = dev;
            this.reports = reports;
            this.validate = validate;
            this.flat = flat;
        }

        public Set<String> getMods() {
            return mods;
        }

        public boolean isFlat() {
            return flat;
        }
    }
}
