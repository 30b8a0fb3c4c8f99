// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.level;

import net.minecraft.world.entity.player.Abilities;

public enum GameType {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

    public void m_46398_(Abilities abilities) {
        boolean creative = this == CREATIVE;
        abilities.f_35936_ = creative || this == SPECTATOR;
        abilities.f_35937_ = creative;
        abilities.f_35934_ = creative || this == SPECTATOR;
        abilities.f_35938_ = this == SURVIVAL || creative;
        if (!abilities.f_35936_) abilities.f_35935_ = false;
    }

    public boolean m_46407_() {
        return this == CREATIVE;
    }
}
