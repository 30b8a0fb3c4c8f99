// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.level;


public enum GameType {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;


    public boolean m_46407_() {
        return this == CREATIVE;
    }
}
