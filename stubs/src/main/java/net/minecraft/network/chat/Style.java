// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.network.chat;

public class Style {
    protected Style() {
    }
}
