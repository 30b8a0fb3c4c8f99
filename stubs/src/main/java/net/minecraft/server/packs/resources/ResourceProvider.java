// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.server.packs.resources;

public interface ResourceProvider {
}
