// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    /**
     * Unlike the game's, these sources carry no damage type.
     */
    public DamageSource m_269264_() { return new DamageSource(null); }
    public DamageSource m_269387_() { return new DamageSource(null); }
    public DamageSource m_269075_(Player player) { return new DamageSource(player); }
    public DamageSource m_269418_(Entity arrow, Entity owner) { return new DamageSource(owner); }
}
