// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.sounds;

public enum SoundSource {
    BLOCKS, NEUTRAL, PLAYERS
}
