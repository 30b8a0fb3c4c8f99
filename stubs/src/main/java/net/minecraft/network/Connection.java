// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.network;

public class Connection {
}
