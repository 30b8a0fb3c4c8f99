// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.network.chat;

public interface FormattedText {
    String getString();
}
