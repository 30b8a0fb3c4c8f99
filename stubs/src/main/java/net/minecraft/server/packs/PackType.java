// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.server.packs;

public enum PackType {
    CLIENT_RESOURCES
}
