// Stand-in for Forge: only what infinitech uses.
package net.minecraftforge.common.data;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;

public class ExistingFileHelper {
    private final Set<String> generated = new HashSet<>();

    // A file exists when this run generated it, it ships on the class path, or it is one of the
    // game's own models or textures (they are always there).
    public boolean exists(ResourceLocation loc, PackType packType, String pathSuffix, String pathPrefix) {
        String path = path(loc, packType, pathSuffix, pathPrefix);
        return generated.contains(path) || packType == PackType.CLIENT_RESOURCES && loc.m_135827_().equals("minecraft")
                || Thread.currentThread().getContextClassLoader().getResource(path) != null;
    }

    public void trackGenerated(ResourceLocation loc, PackType packType, String pathSuffix, String pathPrefix) {
        generated.add(path(loc, packType, pathSuffix, pathPrefix));
    }

    private static String path(ResourceLocation loc, PackType packType, String suffix, String prefix) {
        return (packType == PackType.CLIENT_RESOURCES ? "assets/" : "data/") + loc.m_135827_() + "/" + prefix + "/" + loc.m_135815_() + suffix;
    }
}
