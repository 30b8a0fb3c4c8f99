// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.damagesource;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    private static final DamageType GENERIC = new DamageType("generic", 0.0F);
    private static final DamageType ON_FIRE = new DamageType("onFire", 0.0F);
    private static final DamageType PLAYER_ATTACK = new DamageType("player", 0.1F);
    private static final DamageType ARROW = new DamageType("arrow", 0.1F);

    public DamageSources(RegistryAccess registryAccess) {
    }

    public DamageSources() {
    }

    public DamageSource m_269264_() { return new DamageSource(GENERIC); }
    public DamageSource m_269387_() { return new DamageSource(ON_FIRE); }
    public DamageSource m_269075_(Player player) { return new DamageSource(PLAYER_ATTACK, player); }
    public DamageSource m_269418_(Entity arrow, Entity owner) { return new DamageSource(ARROW, arrow, owner); }
}
