// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123759_ = new SimpleParticleType();
}
