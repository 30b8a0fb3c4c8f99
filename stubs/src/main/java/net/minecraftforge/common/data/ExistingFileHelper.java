// Stand-in for Forge: only what infinitech uses.
package net.minecraftforge.common.data;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;

public class ExistingFileHelper {
    private final List<Path> existingPacks;
    private final boolean enable;
    private final Set<String> generated = new HashSet<>();

    // existingPacks: extra pack roots (folders holding assets/ and data/) to look in besides the class path.
    public ExistingFileHelper(Collection<Path> existingPacks, Set<String> existingMods, boolean enable, @Nullable String assetIndex, @Nullable File assetsDir) {
        this.existingPacks = List.copyOf(existingPacks);
        this.enable = enable;
    }

    public boolean exists(ResourceLocation loc, IResourceType type) {
        return exists(getLocation(loc, type.getSuffix(), type.getPrefix()), type.getPackType());
    }

    public boolean exists(ResourceLocation loc, PackType packType, String pathSuffix, String pathPrefix) {
        return exists(getLocation(loc, pathSuffix, pathPrefix), packType);
    }

    // A file exists when it was generated in this run, ships on the class path or in one of the packs, or
    // is a vanilla model or texture (the game's own assets are always there).
    public boolean exists(ResourceLocation loc, PackType packType) {
        if (!enable) {
            return true;
        }
        String dir = directory(packType);
        if (generated.contains(dir + "/" + loc)) {
            return true;
        }
        String ns = loc.m_135827_();
        String path = loc.m_135815_();
        if (packType == PackType.CLIENT_RESOURCES && ns.equals("minecraft") && (path.startsWith("models/") || path.startsWith("textures/"))) {
            return true;
        }
        String resource = dir + "/" + ns + "/" + path;
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = ExistingFileHelper.class.getClassLoader();
        }
        if (loader.getResource(resource) != null) {
            return true;
        }
        for (Path pack : existingPacks) {
            if (Files.exists(pack.resolve(dir).resolve(ns).resolve(path))) {
                return true;
            }
        }
        return false;
    }

    public void trackGenerated(ResourceLocation loc, IResourceType type) {
        generated.add(directory(type.getPackType()) + "/" + getLocation(loc, type.getSuffix(), type.getPrefix()));
    }

    public void trackGenerated(ResourceLocation loc, PackType packType, String pathSuffix, String pathPrefix) {
        generated.add(directory(packType) + "/" + getLocation(loc, pathSuffix, pathPrefix));
    }

    private static String directory(PackType packType) {
        return packType == PackType.CLIENT_RESOURCES ? "assets" : "data";
    }

    private static ResourceLocation getLocation(ResourceLocation base, String suffix, String prefix) {
        return new ResourceLocation(base.m_135827_(), prefix + "/" + base.m_135815_() + suffix);
    }

    public interface IResourceType {
        PackType getPackType();

        String getSuffix();

        String getPrefix();
    }

    public static class ResourceType implements IResourceType {
        final PackType packType;
        final String suffix;
        final String prefix;

        public ResourceType(PackType type, String suffix, String prefix) {
            this.packType = type;
            this.suffix = suffix;
            this.prefix = prefix;
        }

        @Override
        public PackType getPackType() {
            return packType;
        }

        @Override
        public String getSuffix() {
            return suffix;
        }

        @Override
        public String getPrefix() {
            return prefix;
        }
    }
}
