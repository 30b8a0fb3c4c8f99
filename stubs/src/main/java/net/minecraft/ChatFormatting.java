// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft;

public enum ChatFormatting {
    DARK_GREEN, GOLD, GRAY, DARK_GRAY, GREEN, AQUA, RED, LIGHT_PURPLE, YELLOW, WHITE
}
